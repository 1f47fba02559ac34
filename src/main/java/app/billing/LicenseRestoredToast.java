/*
 * Coroutine that shows a toast made of the license_restored string followed by the text that
 * uh.u_2.M1 returns for EmptyListHolder.suffixes and li.d_2.a. Each invoke runs a fresh copy made
 * by create.
 */
package app.billing;

import android.widget.Toast;

import you.R;

public final class LicenseRestoredToast extends zh.h_2 implements gi.n_2 {
  public final PurchaseManager purchaseManager;

  public LicenseRestoredToast(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new LicenseRestoredToast(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LicenseRestoredToast) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // Duration 0 is Toast.LENGTH_SHORT. Both the string lookup and the toast use the
    // PurchaseManager's context.
    Toast.makeText(this.purchaseManager.context, this.purchaseManager.context.getString(R.string.license_restored) + uh.u_2.M1(EmptyListHolder.suffixes, li.d_2.a), 0).show();
    return th.x_2.a;
  }
}
