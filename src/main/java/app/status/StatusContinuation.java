package app.status;

/**
 * Resumes fetchClaims after a suspension, passing false and this continuation.
 */
public final class StatusContinuation extends suspending.ContinuationImpl {
    public Object result;
    public int label;
    public final ClaimsCache owner;

    public StatusContinuation(ClaimsCache owner, coroutines.Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        return owner.fetchClaims(false, this);
    }
}
