/*
 * Runnable that starts a billing connection on a PurchaseManager for an AppBundleUser, either
 * directly or after clearing the retry count. The kind fixed at construction picks the path when
 * run executes.
 */
package app.billing;

import app.user.AppBundleUser;

public final class PurchaseRunnable implements Runnable {
  // 0 connects right away; any other value resets the retry count first
  public final int kind;
  public final PurchaseManager purchaseManager;
  public final AppBundleUser appBundleUser;

  public PurchaseRunnable(PurchaseManager purchaseManager, AppBundleUser appBundleUser, int kind) {
    this.kind = kind;
    this.purchaseManager = purchaseManager;
    this.appBundleUser = appBundleUser;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        PurchaseManager purchaseManager = this.purchaseManager;
        nc.a_2.i(purchaseManager, "this$0");
        AppBundleUser appBundleUser = this.appBundleUser;
        nc.a_2.i(appBundleUser, "$appBundleUser");
        purchaseManager.connectBilling(appBundleUser);
        return;
      default:
        PurchaseManager purchaseManager2 = this.purchaseManager;
        nc.a_2.i(purchaseManager2, "this$0");
        AppBundleUser appBundleUser2 = this.appBundleUser;
        nc.a_2.i(appBundleUser2, "$appBundleUser");
        // The reset runs before the connection starts, so a retry count of 3 becomes 0 before
        // connectBilling is called.
        purchaseManager2.retryCount = 0;
        purchaseManager2.connectBilling(appBundleUser2);
        return;
    }
  }
}
