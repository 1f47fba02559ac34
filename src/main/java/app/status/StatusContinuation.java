/*
 * Resume object for ClaimsCache.fetchClaims: when resumed it stores the result, sets the high bit
 * of label and calls fetchClaims again, passing itself.
 */
package app.status;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ClaimsCache owner;

    public StatusContinuation(ClaimsCache owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Calls fetchClaims with false and this continuation; its return value is handed straight
        // back as the result of resuming.
        return owner.fetchClaims(false, this);
    }
}
