/*
 * Resume point for DataSource.fetch: it stores the resumed result in this object, then calls fetch
 * again with itself.
 */
package app.billing.support;

import continuation.Continuation;
import data.DataSource;
import suspending.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataSource this$0;

    public SuspendingCallContinuation(DataSource owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // On re-entry fetch receives null as its first argument and this continuation as its
        // second.
        return this.this$0.fetch(null, this);
    }
}
