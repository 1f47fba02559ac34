/*
 * Coroutine body that starts two background jobs for a bundle and returns without waiting for
 * either. One job is a SkuCollector that receives the sku and status states; the other is a
 * SubscriptionSkuLoader that receives the subscription state. create copies the captured fields
 * into a fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend. Both jobs are launched in the scope captured at construction.
 */
package app.billing2;

import app.ijp.billing_library_appbundle.model.BundleRC;

public final class LaunchBillingJobs extends coroutines.ContinuationImpl2 implements functions.Function2 {
    public final scope.CoroutineScope coroutineScope;
    public final app.billing.PurchaseManager purchaseManager;
    public final BundleRC bundle;
    public final runtime.SplashIndexState skuState;
    public final runtime.SplashIndexState statusState;
    public final runtime.SplashIndexState subscriptionState;

    public LaunchBillingJobs(scope.CoroutineScope coroutineScope, app.billing.PurchaseManager purchaseManager, BundleRC bundle, runtime.SplashIndexState skuState, runtime.SplashIndexState statusState, runtime.SplashIndexState subscriptionState, continuation.Continuation2 continuation2) {
        super(2, continuation2);
        this.coroutineScope = coroutineScope;
        this.purchaseManager = purchaseManager;
        this.bundle = bundle;
        this.skuState = skuState;
        this.statusState = statusState;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public final continuation.Continuation2 create(Object obj, continuation.Continuation2 continuation2) {
        return new LaunchBillingJobs(this.coroutineScope, this.purchaseManager, this.bundle, this.skuState, this.statusState, this.subscriptionState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchBillingJobs) create((scope.CoroutineScope) obj, (continuation.Continuation2) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutine.CoroutineSingletons coroutineSingletons = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any job is launched.
        utils.CoroutineUtils.throwOnFailure(obj);
        dispatch.BackgroundDispatcher dispatcher = scope.Dispatchers.background;
        SkuCollector skuCollector = new SkuCollector(this.purchaseManager, this.bundle, this.skuState, this.statusState, null);
        scope.CoroutineScope launchScope = this.coroutineScope;
        // The SkuCollector is launched first and the subscription loader second, both with the
        // same dispatcher and arguments.
        app.continuation.CoroutineLauncher.launch(launchScope, dispatcher, 0, skuCollector, 2);
        app.continuation.CoroutineLauncher.launch(launchScope, dispatcher, 0, new SubscriptionSkuLoader(this.purchaseManager, this.bundle, this.subscriptionState, null), 2);
        return core.Unit.INSTANCE;
    }
}
