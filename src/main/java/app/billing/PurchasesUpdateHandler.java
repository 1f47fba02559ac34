/*
 * Bridges the billing library's purchases query callback into a suspended coroutine, so a waiting
 * caller gets a list instead of handling the callback itself.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the continuation with the purchase list when the response code is 0. Any other code
 * resumes it with CollectionsKt.emptyList().
 */
public final class PurchasesUpdateHandler implements PurchasesResponseListener {
    public final CancellableContinuation continuation;

    public PurchasesUpdateHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // Both arguments are checked before the continuation is touched, so a null argument throws
        // and this call never resumes the coroutine.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        int responseCode = billingResult.getResponseCode();
        CancellableContinuation cont = this.continuation;
        if (responseCode == 0) {
            cont.resumeWith(purchases);
        } else {
            cont.resumeWith(CollectionsKt.emptyList());
        }
    }
}
