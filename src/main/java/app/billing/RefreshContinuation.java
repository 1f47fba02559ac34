/*
 * Saved state of EmailSelector.chooseEmail. Resuming stores the result, sets the label's top bit
 * and re-enters chooseEmail.
 */
package app.billing;

public final class RefreshContinuation extends zh.c_2 {
  public final EmailSelector emailSelector;
  public Object spilled;
  public boolean savedFlag;
  public Object result;
  public int label;

  public RefreshContinuation(EmailSelector emailSelector, xh.d_2 continuation2) {
    super(continuation2);
    this.emailSelector = emailSelector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The lower bits are kept, so label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    // Resumes chooseEmail with false; the sign bit marks a resumption.
    return this.emailSelector.chooseEmail(false, this);
  }
}
