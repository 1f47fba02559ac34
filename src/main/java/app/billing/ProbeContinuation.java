/*
 * Saves the progress of PurchaseHelper.probe, a PurchaseSummary and a flag. On resume it stores
 * the value, sets label's top bit and calls probe again with itself.
 */
package app.billing;

import continuations.ContinuationImpl;
import billing.PurchaseSummary;

public final class ProbeContinuation extends ContinuationImpl {
    public PurchaseSummary session;
    public boolean flag;
    public Object result;
    public int label;

    protected ProbeContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PurchaseHelper.probe(null, null, this);
    }
}
