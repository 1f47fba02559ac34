package app.billing;

/**
 * Coroutine body that passes the captured exception's message to nc.a_2.O with the panel's
 * context.
 */
public final class RestoreErrorLogger extends zh.h_2 implements gi.n_2 {
  public final NewsletterPanel newsletterPanel;
  public final Exception exception;

  public RestoreErrorLogger(NewsletterPanel newsletterPanel, Exception exc, xh.d_2 continuation2) {
    super(2, continuation2);
    this.newsletterPanel = newsletterPanel;
    this.exception = exc;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new RestoreErrorLogger(this.newsletterPanel, this.exception, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RestoreErrorLogger) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // String.valueOf turns a null exception message into the text "null" instead of failing.
    nc.a_2.O(this.newsletterPanel.context, String.valueOf(this.exception.getMessage()));
    return th.x_2.a;
  }
}
