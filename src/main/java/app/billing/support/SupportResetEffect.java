/*
 * Coroutine body that dismisses the captured message once each time it runs. create rebuilds it
 * around the same message for every new continuation, and invoke starts it with Unit.
 */
package app.billing.support;

import concurrent.CoroutineScope;
import continuation.Continuation;
import functions.Function2;
import coroutine.CoroutineSingletons;
import lang.Unit;
import material.DismissibleMessage;
import material.DismissibleMessageImpl;
import results.CoroutineUtils;
import suspending.SuspendLambda;

public final class SupportResetEffect extends SuspendLambda implements Function2 {
    /**
     * The message to dismiss. It must be a DismissibleMessageImpl at run time, or the cast in
     * invokeSuspend fails.
     */
    public final DismissibleMessage $effect;

    public SupportResetEffect(DismissibleMessage effect, Continuation completion) {
        super(2, completion);
        this.$effect = effect;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SupportResetEffect($effect, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SupportResetEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so dismiss is never reached in that case.
        CoroutineUtils.throwOnFailure($result);
        ((DismissibleMessageImpl) $effect).dismiss();
        // Every run finishes in one step, returning Unit right after the dismissal.
        return Unit.INSTANCE;
    }
}
