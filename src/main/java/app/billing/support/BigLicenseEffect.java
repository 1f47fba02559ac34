package app.billing.support;

import app.donation.PurchaseSyncManager;
import checks.Checks;
import composer.SplashIndexState;
import concurrent.CoroutineScope;
import continuation.Continuation;
import functions.Function2;
import handlers.SharedHandler;
import coroutine.CoroutineSingletons;
import lang.Unit;
import results.CoroutineUtils;
import suspending.SuspendLambda;

/**
 * Starts a purchase of the big license. Nothing happens when the sync manager is null.
 */
public final class BigLicenseEffect extends SuspendLambda implements Function2 {
    public final PurchaseSyncManager $state;
    public final Boolean $isEnabled;
    public final SplashIndexState $flag;

    public BigLicenseEffect(PurchaseSyncManager state, Boolean isEnabled, SplashIndexState flag, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$isEnabled = isEnabled;
        this.$flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BigLicenseEffect(this.$state, this.$isEnabled, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BigLicenseEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);

        PurchaseSyncManager state = $state;
        if (state != null) {
            // Only Boolean.TRUE picks the extra variant; false and null both pick the plain key.
            String key = Checks.areEqual($isEnabled, Boolean.TRUE)
                    ? "support_dev_big_2_device_models_license_extra"
                    : "support_dev_big_2_device_models_license";

            // A single product key is purchased, and the completion handler receives the flag
            // state; it uses handler kind 18, while the small license uses 17.
            state.purchase(CoroutineUtils.listOf(key), new SharedHandler($flag, 18));
        }
        return Unit.INSTANCE;
    }
}
