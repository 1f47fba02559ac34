/*
 * Holds the suspended state of PurchaseManager.reportInitiatedPurchase and, when resumed, calls
 * back into it with this object.
 */
package app.billing;

public final class FetchContinuation extends zh.c_2 {
  public final PurchaseManager purchaseManager;
  public PurchaseManager savedManager;
  public int savedCount;
  public boolean savedFlag;
  public Object result;
  public int label;

  public FetchContinuation(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the top bit is set and the lower bits are kept, so label 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return PurchaseManager.reportInitiatedPurchase(this.purchaseManager, null, false, null, this);
  }
}
