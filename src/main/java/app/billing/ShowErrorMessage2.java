package app.billing;

/**
 * Coroutine body that reports one of the email prompts.
 */
public final class ShowErrorMessage2 extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;

  public ShowErrorMessage2(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new ShowErrorMessage2(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShowErrorMessage2) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // The shown message is one entry picked by M1 from the manager's emailPrompts list.
    nc.a_2.O(this.purchaseManager.context, (String) uh.u_2.M1(this.purchaseManager.emailPrompts, li.d_2.a));
    return th.x_2.a;
  }
}
