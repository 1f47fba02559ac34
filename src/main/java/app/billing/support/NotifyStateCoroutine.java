/*
 * Coroutine body that requests details of the large unlimited products from the purchase manager.
 * It passes a StateUpdater built around the given MutableState to receive the answer. A null
 * manager makes the body a no-op.
 */
package app.billing.support;

import androidx.compose.runtime.MutableState;

import app.donation.PurchaseSyncManager;
import app.donation.ProductIds;
import callback.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseSyncManager listener;
    public final MutableState state;

    public NotifyStateCoroutine(final PurchaseSyncManager listener, final MutableState state, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // The scope argument is ignored; only the manager, the state and the new continuation
        // carry over to the new instance.
        return new NotifyStateCoroutine(this.listener, this.state, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((NotifyStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        PurchaseSyncManager listener = this.listener;
        if (listener != null) {
            // Pairs code 19 with largeUnlimitedProductIds, whereas NotifyHandlerCoroutine pairs 20
            // with donationProductIds. The two writes therefore go to separate states.
            final StateUpdater updateLifetimeStatus = new StateUpdater(this.state, 19);
            listener.querySkuDetails(ProductIds.largeUnlimitedProductIds, updateLifetimeStatus);
        }
        return Unit.INSTANCE;
    }
}
