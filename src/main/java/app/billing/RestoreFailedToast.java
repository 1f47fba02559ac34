package app.billing;

import android.widget.Toast;

import you.R;

/**
 * Coroutine body that shows the restore-failed toast through the manager's context.
 */
public final class RestoreFailedToast extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;

  public RestoreFailedToast(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new RestoreFailedToast(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RestoreFailedToast) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // Toast text comes from a fixed string resource; duration 0 is the short length.
    Toast.makeText(this.purchaseManager.context, this.purchaseManager.context.getString(R.string.retore_failed_for_emaiil_toast), 0).show();
    return th.x_2.a;
  }
}
