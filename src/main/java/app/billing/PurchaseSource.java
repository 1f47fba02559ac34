package app.billing;

/**
 * Purchase loading contract; both methods suspend via the passed continuation.
 */
public interface PurchaseSource {
  Object syncPurchases(boolean z, xh.d_2 continuation);

  Object fetchPurchases(xh.d_2 continuation);
}
