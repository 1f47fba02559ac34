/*
 * Queries details for the unlimited-support SKU list through PurchaseManager as a coroutine body.
 * The results are wired into a captured state holder through a StateCallback. invoke makes a fresh
 * instance and runs its body at once, and that body never suspends.
 */
package app.billing2;

import app.billing.PurchaseManager;
import app.billing.SkuLists;
import coroutine.CoroutineSingletons;

public final class RefreshEffect extends suspending.ContinuationImpl2 implements functions.Function2 {
    public final PurchaseManager $controller;
    public final composition.SplashIndexState $unlimitedSupportSkuDetails;

    public RefreshEffect(PurchaseManager purchaseManager, composition.SplashIndexState splashIndexState, continuations.Continuation continuation) {
        super(2, continuation);
        this.$controller = purchaseManager;
        this.$unlimitedSupportSkuDetails = splashIndexState;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Copies the controller and state holder into a new instance bound to the given
        // continuation.
        return new RefreshEffect(this.$controller, this.$unlimitedSupportSkuDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final RefreshEffect refreshEffect = (RefreshEffect) create((concurrency.CoroutineScope) obj, (continuations.Continuation) obj2);
        final base.Unit unit = base.Unit.INSTANCE;
        refreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value handed in is rethrown before the query is issued.
        support.CoroutineUtils.throwOnFailure(obj);
        final PurchaseManager purchaseManager = this.$controller;
        // With a null controller nothing is queried, and the body just returns Unit.
        if (purchaseManager != null) {
            // The callback wraps the captured state holder, so whatever reads that state sees the
            // query's results. The body returns right after the call.
            purchaseManager.querySkuDetails(SkuLists.unlimitedSupportSkus, new callbacks.StateCallback(this.$unlimitedSupportSkuDetails, 12), false);
        }
        return base.Unit.INSTANCE;
    }
}
