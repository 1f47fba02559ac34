package app.billing;

import kotlin.coroutines.Continuation;

/**
 * Purchase loading contract; both methods suspend via the passed continuation.
 */
public interface PurchaseSource {
  Object syncPurchases(boolean z, Continuation<? super String> continuation);

  Object fetchPurchases(Continuation<? super String> continuation);
}
