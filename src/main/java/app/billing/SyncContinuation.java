/*
 * Saves the progress of BillingViewModel.shouldShowSupportDialog across suspensions: view model,
 * product id, a PurchaseSummary, a count and two flags. On resume it stores the value, sets
 * label's top bit with Integer.MIN_VALUE and calls shouldShowSupportDialog again with itself.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import billing.PurchaseSummary;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public BillingViewModel viewModel;
    public String productId;
    public PurchaseSummary session;
    public int count;
    public boolean first;
    public boolean second;
    public Object result;
    public final BillingViewModel outer;

    public SyncContinuation(BillingViewModel purchaseManager, Continuation continuation) {
        super(continuation);
        this.outer = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.shouldShowSupportDialog(null, null, this);
    }
}
