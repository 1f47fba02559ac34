package app.status;

import android.content.Context;

/**
 * Saves refreshClaims locals (owner, context, flag) across a suspension point.
 */
public final class ContextStatusContinuation extends suspending.ContinuationImpl {
    public ClaimsCache statusOwner;
    public Context context;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ClaimsCache owner;

    public ContextStatusContinuation(ClaimsCache owner, coroutines.Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Resumes refreshClaims with a null context; the saved fields supply its real state.
        return owner.refreshClaims(null, this, false);
    }
}
