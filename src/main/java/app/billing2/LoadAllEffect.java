/*
 * Starts three billing loads as a coroutine body. invokeSuspend hands three coroutines to
 * BuildersKt.launch in the captured scope on the io dispatcher: one for the single-device
 * registration, one for the unlimited-device registration and one for SKU details. Each launched
 * body gets the shared PurchaseManager and the state holder it writes to. The body never suspends,
 * and it returns Unit right after the three launch calls.
 */
package app.billing2;

import app.billing.PurchaseManager;
import app.continuation.BuildersKt;
import coroutine.CoroutineSingletons;

public final class LoadAllEffect extends suspending.ContinuationImpl2 implements functions.Function2 {
    public final PurchaseManager $controller;
    public final composition.SplashIndexState $oneDeviceRegistration;
    public final composition.SplashIndexState $oneSkuDetails;
    public final Boolean $registrationCanceled;
    public final concurrency.CoroutineScope $scope;
    public final composition.SplashIndexState $unlimitedDeviceRegistration;
    public final Boolean $unlimitedRegistrationCanceled;

    public LoadAllEffect(concurrency.CoroutineScope coroutineScope, PurchaseManager purchaseManager, Boolean bool, composition.SplashIndexState splashIndexState, Boolean bool2, composition.SplashIndexState splashIndexState2, composition.SplashIndexState splashIndexState3, continuations.Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$controller = purchaseManager;
        this.$registrationCanceled = bool;
        this.$oneDeviceRegistration = splashIndexState;
        this.$unlimitedRegistrationCanceled = bool2;
        this.$unlimitedDeviceRegistration = splashIndexState2;
        this.$oneSkuDetails = splashIndexState3;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Builds a fresh instance with the same captured values, tied to the given continuation.
        // The first argument is not kept.
        return new LoadAllEffect(this.$scope, this.$controller, this.$registrationCanceled, this.$oneDeviceRegistration, this.$unlimitedRegistrationCanceled, this.$unlimitedDeviceRegistration, this.$oneSkuDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body directly with Unit as its input value, then returns Unit.
        final LoadAllEffect loadAllEffect = (LoadAllEffect) create((concurrency.CoroutineScope) obj, (continuations.Continuation) obj2);
        final base.Unit unit = base.Unit.INSTANCE;
        loadAllEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any launch happens.
        support.CoroutineUtils.throwOnFailure(obj);
        final scheduling.CoroutineDispatcher coroutineDispatcher = concurrency.Dispatchers.io;
        final PurchaseManager purchaseManager = this.$controller;
        // The registrationCanceled flag and the oneDeviceRegistration state go to
        // SingleDeviceSupportLauncher. The next launch pairs the unlimited flag and state in
        // TwoDeviceModelQuery.
        BuildersKt.launch(this.$scope, coroutineDispatcher, 0, new SingleDeviceSupportLauncher(purchaseManager, this.$registrationCanceled, this.$oneDeviceRegistration, null), 2);
        BuildersKt.launch(this.$scope, coroutineDispatcher, 0, new TwoDeviceModelQuery(purchaseManager, this.$unlimitedRegistrationCanceled, this.$unlimitedDeviceRegistration, null), 2);
        // RefreshEffect receives $oneSkuDetails as the state that its query callback fills.
        BuildersKt.launch(this.$scope, coroutineDispatcher, 0, new RefreshEffect(purchaseManager, this.$oneSkuDetails, null), 2);
        return base.Unit.INSTANCE;
    }
}
