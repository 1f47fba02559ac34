package app.billing;

public final class WorkerContinuation extends zh.c_2 {
  public final EmailSelector emailSelector;
  public Object spilled;
  public Object result;
  public int label;

  public WorkerContinuation(EmailSelector emailSelector, xh.d_2 continuation2) {
    super(continuation2);
    this.emailSelector = emailSelector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks a resumption; getEmail then continues from label.
    this.label |= Integer.MIN_VALUE;
    return this.emailSelector.getEmail(this);
  }
}
