/*
 * Suspend lambda started through invoke with a coroutine scope. create copies the sync manager,
 * enabled value and flag state into a fresh instance, and invokeSuspend makes one product-details
 * query on that instance.
 */
package app.billing.support;

import androidx.compose.runtime.MutableState;
import app.donation.PurchaseSyncManager;
import handlers.SharedHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Queries the small license's product details into the flag state. Nothing happens when the sync manager is null.
 */
public final class SmallLicenseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseSyncManager syncManager;
    /**
     * Only Boolean.TRUE selects the extra key; both FALSE and null select the plain key.
     */
    public final Boolean isEnabled;
    public final MutableState flag;

    public SmallLicenseEffect(PurchaseSyncManager state, Boolean isEnabled, MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.syncManager = state;
        this.isEnabled = isEnabled;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; every copy carries the same three captured fields.
        return new SmallLicenseEffect(this.syncManager, this.isEnabled, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SmallLicenseEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any query is made.
        ResultKt.throwOnFailure(result);

        if (syncManager != null) {
            // For example, with isEnabled TRUE the list holds only the extra key, and with null it
            // holds only the plain key.
            String key = Intrinsics.areEqual(isEnabled, Boolean.TRUE)
                    ? "support_dev_small_1_device_model_license_extra"
                    : "support_dev_small_1_device_model_license";

            // A single product key is queried, and the completion handler fills the flag
            // state.
            syncManager.querySkuDetails(CollectionsKt.listOf(key), new SharedHandler(flag, 17));
        }
        // The body never suspends; it returns Unit right after the query call, or at once when the
        // sync manager is null.
        return Unit.INSTANCE;
    }
}
