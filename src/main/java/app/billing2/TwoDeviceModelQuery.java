/*
 * Requests details for a single two-device-model product and routes them into a state through a
 * callback. Nothing is queried when the purchase manager is null. Otherwise a one-element id list
 * is sent with the flag false, and invokeSuspend returns Unit without suspending.
 */
package app.billing2;

public final class TwoDeviceModelQuery extends coroutines.ContinuationImpl2 implements functions.Function2 {
    public final app.billing.PurchaseManager purchaseManager;
    public final Boolean extraOption;
    public final runtime.SplashIndexState skuState;

    public TwoDeviceModelQuery(app.billing.PurchaseManager purchaseManager, Boolean extraOption, runtime.SplashIndexState skuState, continuation.Continuation2 continuation2) {
        super(2, continuation2);
        this.purchaseManager = purchaseManager;
        this.extraOption = extraOption;
        this.skuState = skuState;
    }

    @Override
    public final continuation.Continuation2 create(Object obj, continuation.Continuation2 continuation2) {
        return new TwoDeviceModelQuery(this.purchaseManager, this.extraOption, this.skuState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TwoDeviceModelQuery) create((scope.CoroutineScope) obj, (continuation.Continuation2) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        coroutine.CoroutineSingletons coroutineSingletons = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the null check and the query.
        utils.CoroutineUtils.throwOnFailure(obj);
        app.billing.PurchaseManager purchaseManager = this.purchaseManager;
        if (purchaseManager != null) {
            // Only Boolean.TRUE selects the extra id. A null or FALSE extraOption falls back to
            // support_dev_two_device_models, because areEqual(null, TRUE) is false.
            String str = checks.Checks.areEqual(this.extraOption, Boolean.TRUE) ? "support_dev_two_device_models_extra" : "support_dev_two_device_models";
            callbacks.StateCallback callback = new callbacks.StateCallback(this.skuState, 11);
            purchaseManager.querySkuDetails(utils.CoroutineUtils.singletonList(str), callback, false);
        }
        return core.Unit.INSTANCE;
    }
}
