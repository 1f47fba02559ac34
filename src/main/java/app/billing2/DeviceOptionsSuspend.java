/*
 * Coroutine body that asks the purchase repository for details of two SKUs: a this-device product,
 * whose id depends on thisDeviceOnly, and the unlimited-devices product. Results are delivered to
 * a StateCallback bound to the shared SplashIndexState rather than returned. The body runs
 * straight through without suspending and returns Unit.
 */
package app.billing2;

import app.billing.PurchaseManager;

import callbacks.StateCallback;
import checks.Checks;
import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.SplashIndexState;

public final class DeviceOptionsSuspend extends SuspendLambda implements Function2 {
    public final PurchaseManager repository;
    public final Boolean thisDeviceOnly;
    public final SplashIndexState state;

    public DeviceOptionsSuspend(
            PurchaseManager repository,
            Boolean thisDeviceOnly,
            SplashIndexState state,
            Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.thisDeviceOnly = thisDeviceOnly;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance carrying the same repository, flag and state; invoke
        // runs that new instance, not this one.
        return new DeviceOptionsSuspend(
                repository,
                this.thisDeviceOnly,
                this.state,
                completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeviceOptionsSuspend) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown here, before any query is issued.
        CoroutineUtils.throwOnFailure(result);

        ListBuilder skus = new ListBuilder();
        // Only Boolean.TRUE selects the extra id; FALSE and null both select app_this_device_only.
        boolean extraOption = Checks.areEqual(thisDeviceOnly, Boolean.TRUE);
        String sku;
        if (extraOption) {
            sku = "app_this_device_only_extra";
        } else {
            sku = "app_this_device_only";
        }

        // The list always holds exactly two ids in this order: the chosen this-device id first,
        // then app_unlimited_devices.
        skus.add(sku);
        skus.add("app_unlimited_devices");
        // The repository receives an immutable copy, so it cannot add ids to the list or remove
        // them.
        skus = CoroutineUtils.immutableCopy(skus);
        StateCallback callback = new StateCallback(this.state, 14);

        // The repository reports back through the callback into state; the false flag is passed as
        // given.
        repository.querySkuDetails(skus, callback, false);
        return Unit.INSTANCE;
    }
}
