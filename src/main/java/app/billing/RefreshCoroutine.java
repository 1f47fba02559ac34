/*
 * Coroutine body that opens the account picker through EmailSelector.launchAccountPicker and
 * returns th.x_2.a. create gives a new instance tied to the same selector and a fresh
 * continuation, and invoke creates one and runs its body right away.
 */
package app.billing;

public final class RefreshCoroutine extends zh.h_2 implements gi.n_2 {
  public final EmailSelector emailSelector;

  public RefreshCoroutine(EmailSelector emailSelector, xh.d_2 continuation2) {
    super(2, continuation2);
    this.emailSelector = emailSelector;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new RefreshCoroutine(this.emailSelector, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RefreshCoroutine) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // A static call that takes the stored selector as its only argument.
    EmailSelector.launchAccountPicker(this.emailSelector);
    return th.x_2.a;
  }
}
