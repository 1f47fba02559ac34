package app.billing;

/**
 * Coroutine body that reports the exception message with the manager's context.
 */
public final class ExceptionLogCoroutine extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;
  public final Exception exception;

  public ExceptionLogCoroutine(PurchaseManager purchaseManager, Exception exc, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
    this.exception = exc;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new ExceptionLogCoroutine(this.purchaseManager, this.exception, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ExceptionLogCoroutine) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // A null message is shown as the text "null" rather than throwing.
    nc.a_2.O(this.purchaseManager.context, String.valueOf(this.exception.getMessage()));
    return th.x_2.a;
  }
}
