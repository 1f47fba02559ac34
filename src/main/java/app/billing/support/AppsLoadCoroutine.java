/*
 * Starts four independent loads for the purchase screen and returns at once without waiting for
 * any of them. Each load is launched on Dispatchers.Default into the captured scope and receives
 * the same PurchaseSyncManager plus its own MutableState. The first two loads also receive a
 * Boolean flag each. Their lifetime follows that captured scope and not the receiver passed to
 * create, which is ignored.
 */
package app.billing.support;

import androidx.compose.runtime.MutableState;

import app.donation.PurchaseSyncManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateOne;
    public final PurchaseSyncManager listener;
    public final CoroutineScope scope;
    public final Boolean flagTwo;
    public final Boolean flagOne;
    public final MutableState stateThree;
    public final MutableState stateTwo;
    public final MutableState stateFour;

    public AppsLoadCoroutine(final CoroutineScope scope, final PurchaseSyncManager listener, final Boolean flagOne, final MutableState stateOne, final Boolean flagTwo, final MutableState stateTwo, final MutableState stateThree, final MutableState stateFour, final Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.listener = listener;
        this.flagOne = flagOne;
        this.stateOne = stateOne;
        this.flagTwo = flagTwo;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Copies every captured value into a fresh instance bound to the new continuation. The obj
        // receiver is dropped.
        return new AppsLoadCoroutine(this.scope, this.listener, this.flagOne, this.stateOne, this.flagTwo, this.stateTwo, this.stateThree, this.stateFour, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((AppsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the incoming result carries a failure, so no load is launched in that case.
        ResultKt.throwOnFailure(result);
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final PurchaseSyncManager listener = this.listener;
        // The launch order is fixed, but completion order is not, because all four run
        // concurrently on the default dispatcher's threads.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SmallLicenseEffect(listener, flagOne, this.stateOne, null));

        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new BigLicenseEffect(listener, flagTwo, this.stateTwo, null));

        // stateThree receives the large unlimited product details and stateFour the donation
        // product details, through NotifyStateCoroutine and NotifyHandlerCoroutine respectively.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new NotifyStateCoroutine(listener, this.stateThree, null));

        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new NotifyHandlerCoroutine(listener, this.stateFour, null));

        return Unit.INSTANCE;
    }
}
