/*
 * Saved state for g4.u_2.j. On resume it stores the result, sets the label's top bit and calls
 * j(null, this) on the same user.
 */
package app.billing;

public final class UserContinuation extends zh.c_2 {
  public final g4.u_2 user;
  public Object result;
  public int label;

  public UserContinuation(g4.u_2 user, xh.d_2 continuation2) {
    super(continuation2);
    this.user = user;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.user.j(null, this);
  }
}
