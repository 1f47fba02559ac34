/*
 * Coroutine body run on a restore error. It hides the loading indicator, dismisses the UI
 * controller, then passes the context and the exception's message to nc.a_2.O. create copies the
 * manager and the exception into a new instance.
 */
package app.billing;

public final class RestoreErrorHandler extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;
  public final Exception exception;

  public RestoreErrorHandler(PurchaseManager purchaseManager, Exception exc, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
    this.exception = exc;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new RestoreErrorHandler(this.purchaseManager, this.exception, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RestoreErrorHandler) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    this.purchaseManager.uiController.hideLoading();
    this.purchaseManager.uiController.dismiss();
    // String.valueOf turns a null message into the text "null", so a message-less exception still
    // produces a call.
    nc.a_2.O(this.purchaseManager.context, String.valueOf(this.exception.getMessage()));
    return th.x_2.a;
  }
}
