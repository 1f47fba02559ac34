/*
 * Coroutine body that shows a "service unavailable" toast through its manager's context;
 * PurchaseUpdateListener launches it on the main dispatcher for response codes 2 and 3.
 */
package app.donation;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceUnavailableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PurchaseSyncManager owner;

    public ServiceUnavailableCoroutine(PurchaseSyncManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Returns a new instance with the same owner, bound to the given completion; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceUnavailableCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds a fresh copy through create, runs its body at once with Unit, and returns Unit
        // whatever the body does.
        ServiceUnavailableCoroutine coroutine = (ServiceUnavailableCoroutine) this.create(scope, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows when the value is a failed Result, so the toast appears only on a normal
        // resume.
        ResultKt.throwOnFailure(value);
        Toast.makeText(owner.context, "Service unavailable, Please try after some time :)", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
