/*
 * Saves the progress of BillingViewModel.restorePurchases, including view model, product id, title
 * and a flag, across suspensions. On resume it records the value, sets label's top bit by OR with
 * Integer.MIN_VALUE and calls restorePurchases again with itself.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OuterContinuation extends ContinuationImpl {
    public BillingViewModel viewModel;
    public String productId;
    public String title;
    public boolean flag;
    public Object result;
    public int label;
    public final BillingViewModel outer;

    public OuterContinuation(BillingViewModel purchaseManager, Continuation continuation) {
        super(continuation);
        this.outer = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.restorePurchases(null, this);
    }
}
