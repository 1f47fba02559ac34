/*
 * Keeps the suspended state of BillingViewModel.isEligibleForRestore, including a purchases list
 * and a current purchase, and re-enters that method with itself when resumed.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final BillingViewModel purchaseManager;
  public List purchases;
  public Purchase purchase;
  public Object result;
  public int label;

  public PurchaseContinuation(BillingViewModel purchaseManager, kotlin.coroutines.Continuation continuation2) {
    super(continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The OR sets only the top bit, so label 0 becomes Integer.MIN_VALUE and the low bits survive.
    this.label |= Integer.MIN_VALUE;
    return this.purchaseManager.isEligibleForRestore(null, this);
  }
}
