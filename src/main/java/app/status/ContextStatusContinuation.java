/*
 * Resume object for ClaimsCache.refreshClaims: when resumed it stores the incoming result, sets
 * the high bit of label and calls refreshClaims again with itself. Only owner is set in this
 * class; statusOwner, context and savedFlag are not written here.
 */
package app.status;

import android.content.Context;

public final class ContextStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClaimsCache statusOwner;
    public Context context;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ClaimsCache owner;

    public ContextStatusContinuation(ClaimsCache owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Calls refreshClaims with null and false plus this continuation as its last argument;
        // whatever it returns becomes the result of this resume step.
        return owner.refreshClaims(null, false, this);
    }
}
