/*
 * Waits on a keyguard dismissal request. Only when dismissal succeeds does it start the purchase
 * flow on the BillingViewModel, using the stored product id, product details and activity. The
 * cancel and error callbacks launch nothing.
 */
package app.billing;

import android.app.Activity;
import android.app.KeyguardManager;
import com.android.billingclient.api.ProductDetails;

public final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback {
  public final BillingViewModel purchaseManager;
  /**
   * Passed unchanged as the first argument of launchPurchaseFlow.
   */
  public final String sku;
  public final ProductDetails flowParams;
  /**
   * Kept until a callback fires, so this handler holds the activity reference for as long as it
   * lives.
   */
  public final Activity activity;

  public KeyguardDismissHandler(BillingViewModel purchaseManager, String str, ProductDetails flowParams, Activity activity) {
    this.purchaseManager = purchaseManager;
    this.sku = str;
    this.flowParams = flowParams;
    this.activity = activity;
  }

  @Override
  public final void onDismissCancelled() {
    super.onDismissCancelled();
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
    BillingViewModel purchaseManager = this.purchaseManager;
    String str = this.sku;
    // Runs only after the keyguard is gone, so the purchase UI opens on an unlocked device.
    purchaseManager.launchPurchaseFlow(str, this.flowParams, this.activity);
  }
}
