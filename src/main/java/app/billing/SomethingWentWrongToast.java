package app.billing;

import android.widget.Toast;

import you.R;

/**
 * Coroutine body showing the generic error toast.
 */
public final class SomethingWentWrongToast extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;

  public SomethingWentWrongToast(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new SomethingWentWrongToast(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SomethingWentWrongToast) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // Short toast built from the generic something_went_wrong resource.
    Toast.makeText(this.purchaseManager.context, this.purchaseManager.context.getString(R.string.something_went_wrong), 0).show();
    return th.x_2.a;
  }
}
