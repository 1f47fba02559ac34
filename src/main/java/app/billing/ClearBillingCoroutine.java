/*
 * Coroutine body that closes the PurchaseManager's billing UI: it hides the loading indicator,
 * then dismisses the controller, and returns th.x_2.a. create builds a fresh instance tied to a
 * new continuation, and invoke runs that instance's body at once.
 */
package app.billing;

public final class ClearBillingCoroutine extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;

  public ClearBillingCoroutine(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new ClearBillingCoroutine(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invoke starts a new instance, so separate launches share only the PurchaseManager.
    return ((ClearBillingCoroutine) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    this.purchaseManager.uiController.hideLoading();
    this.purchaseManager.uiController.dismiss();
    return th.x_2.a;
  }
}
