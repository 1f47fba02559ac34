package app.billing;

import android.app.Activity;
import android.app.KeyguardManager;

public final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback {
  public final PurchaseManager purchaseManager;
  public final String sku;
  public final r7.p_2 flowParams;
  public final Activity activity;

  public KeyguardDismissHandler(PurchaseManager purchaseManager, String str, r7.p_2 flowParams, Activity activity) {
    this.purchaseManager = purchaseManager;
    this.sku = str;
    this.flowParams = flowParams;
    this.activity = activity;
  }

  @Override
  public final void onDismissCancelled() {
    super.onDismissCancelled();
    // Cancel and error do nothing beyond the super call; no purchase flow starts.
    this.purchaseManager.getClass();
  }

  @Override
  public final void onDismissError() {
    super.onDismissError();
    this.purchaseManager.getClass();
  }

  @Override
  public final void onDismissSucceeded() {
    super.onDismissSucceeded();
    PurchaseManager purchaseManager = this.purchaseManager;
    String str = this.sku;
    // The purchase flow only starts after the keyguard is dismissed.
    purchaseManager.launchPurchaseFlow(str, this.flowParams, this.activity);
  }
}
