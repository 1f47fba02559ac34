/*
 * Asks the purchase manager for details of a bundle's two subscription plans and delivers the
 * answer through a state callback. It completes in one step: querySkuDetails is called with the
 * plan ids, and invokeSuspend returns Unit without suspending.
 */
package app.billing2;

import app.ijp.billing_library_appbundle.model.BundleRC;

import java.util.List;

public final class SubscriptionSkuLoader extends coroutines.ContinuationImpl2 implements functions.Function2 {
    public final app.billing.PurchaseManager purchaseManager;
    public final BundleRC bundle;
    public final runtime.SplashIndexState skuState;

    public SubscriptionSkuLoader(app.billing.PurchaseManager purchaseManager, BundleRC bundle, runtime.SplashIndexState skuState, continuation.Continuation2 continuation2) {
        super(2, continuation2);
        this.purchaseManager = purchaseManager;
        this.bundle = bundle;
        this.skuState = skuState;
    }

    @Override
    public final continuation.Continuation2 create(Object obj, continuation.Continuation2 continuation2) {
        // The coroutine argument is ignored; only the captured manager, bundle and state are
        // copied into the new instance.
        return new SubscriptionSkuLoader(this.purchaseManager, this.bundle, this.skuState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionSkuLoader) create((scope.CoroutineScope) obj, (continuation.Continuation2) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutine.CoroutineSingletons coroutineSingletons = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        utils.CoroutineUtils.throwOnFailure(obj);
        // The list puts the short-term plan id first and the annual plan id second, both read from
        // this bundle's subscription products.
        List skuIds = utils.CoroutineUtils.listOf(this.bundle.getProducts().getSubscription().getShortTermPlan().getSkuId(), this.bundle.getProducts().getSubscription().getAnnualPlan().getSkuId());
        callbacks.StateCallback callback = new callbacks.StateCallback(this.skuState, 7);
        // Results reach skuState only through the callback built above; the flag true is passed as
        // given.
        this.purchaseManager.querySkuDetails(skuIds, callback, true);
        return core.Unit.INSTANCE;
    }
}
