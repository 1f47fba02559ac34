/*
 * Coroutine body that asks PurchaseManager for details of the donation SKUs and hands the results
 * to a SkuDetailsCallback built over the state holder with kind 9. The body never suspends: it
 * issues the query call once and completes with Unit.
 */
package app.billing2;

import app.billing.PurchaseManager;
import app.billing.SkuLists;

import callback.SkuDetailsCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BundleStateUpdater extends SuspendLambda
        implements Function2 {
    public final PurchaseManager purchaseManager;
    public final q0.j1_2 state;

    public BundleStateUpdater(PurchaseManager purchaseManager, q0.j1_2 state, Continuation continuation) {
        super(2, continuation);
        this.purchaseManager = purchaseManager;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BundleStateUpdater(this.purchaseManager, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy and runs its body directly. The body's return value is
        // dropped and Unit is returned regardless.
        BundleStateUpdater bundleStateUpdater = (BundleStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bundleStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PurchaseManager purchaseManager = this.purchaseManager;
        // A null PurchaseManager skips the query, and this code leaves state untouched.
        if (purchaseManager != null) {
            purchaseManager.querySkuDetails(SkuLists.donationSkus, new SkuDetailsCallback(this.state, 9), false);
        }
        return Unit.INSTANCE;
    }
}
