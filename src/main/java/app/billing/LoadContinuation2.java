/*
 * Saved state of BillingViewModel.fetchUserMetadata. On resume it stores the result, sets the
 * label's top bit and calls fetchUserMetadata(false, this) again.
 */
package app.billing;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final BillingViewModel purchaseManager;
  public Object result;
  public int label;

  public LoadContinuation2(BillingViewModel purchaseManager, kotlin.coroutines.Continuation continuation2) {
    super(continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the top bit keeps the low bits, so label 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return this.purchaseManager.fetchUserMetadata(false, this);
  }
}
