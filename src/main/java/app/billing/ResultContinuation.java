/*
 * Holds resume state for PurchaseHelper.fetchResult. On resume it stores the value, sets label's
 * top bit and calls fetchResult with itself and false.
 */
package app.billing;

import continuations.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected ResultContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PurchaseHelper.fetchResult(null, this, false);
    }
}
