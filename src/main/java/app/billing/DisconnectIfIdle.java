/*
 * Coroutine body that, while holding the view model's purchasesLock, calls reconnectBilling when
 * isCacheValid returns false. create binds the same view model to a fresh instance per launch.
 * invoke builds that instance and runs invokeSuspend at once with Unit, and the body completes
 * without suspending.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class DisconnectIfIdle extends SuspendLambda implements Function2 {
    public final BillingViewModel $this_launch;

    public DisconnectIfIdle(BillingViewModel repo, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = repo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisconnectIfIdle(this.$this_launch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectIfIdle disconnectIfIdle = (DisconnectIfIdle) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectIfIdle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        BillingViewModel viewModel = this.$this_launch;
        // Doing the check and the reconnect under one lock keeps any other code that takes
        // purchasesLock from running between them.
        synchronized (viewModel.purchasesLock) {
            if (!viewModel.isCacheValid()) {
                viewModel.reconnectBilling();
            }
        }
        return Unit.INSTANCE;
    }
}
