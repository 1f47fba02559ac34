/*
 * Coroutine body that asks the purchase manager for details of the donation products. The answer
 * goes to a StateUpdater built around the given MutableState. When no manager was supplied it does
 * nothing and leaves the state untouched.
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

public final class NotifyHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseSyncManager listener;
    public final MutableState state;

    public NotifyHandlerCoroutine(final PurchaseSyncManager listener, final MutableState state, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new NotifyHandlerCoroutine(this.listener, this.state, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Builds a fresh instance for the new continuation and runs its body at once. The body
        // never returns a suspended marker, so the call completes with Unit.
        return ((NotifyHandlerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        PurchaseSyncManager listener = this.listener;
        if (listener != null) {
            // The code 20 differs from the 19 used by NotifyStateCoroutine. Each code is paired
            // with its own product list, and both coroutines are started side by side by
            // AppsLoadCoroutine.
            final StateUpdater updateSimpleStatus = new StateUpdater(this.state, 20);
            listener.querySkuDetails(ProductIds.donationProductIds, updateSimpleStatus);
        }
        return Unit.INSTANCE;
    }
}
