/*
 * Coroutine body that calls refresh on the given StateController and finishes without suspending.
 */
package app.billing.support;

import common.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import material.StateController;
import material.StateControllerImpl;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    /**
     * Must be a StateControllerImpl, because invokeSuspend casts it. Any other StateController
     * implementation fails with ClassCastException.
     */
    public final StateController state;

    public RefreshCoroutine(final StateController state, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new RefreshCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Started by LaunchEffectLambda with index 1, which ScreenContentLambda's index 0 control
        // supplies.
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so refresh is not called in that case.
        ResultUtils.throwOnFailure(result);
        ((StateControllerImpl) this.state).refresh();
        return Unit.INSTANCE;
    }
}
