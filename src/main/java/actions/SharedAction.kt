/*
 * Turns a click into a purchase request for the product stored in a Compose state.
 */
package actions

import androidx.compose.runtime.MutableState
import app.donation.PurchaseSyncManager
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import com.android.billingclient.api.ProductDetails

/**
 * The support screen's buy button: buys the licence product its state holds, through the licence
 * sync's purchase flow. Nothing happens before the product is listed.
 */
class SharedAction(
    private val state: PurchaseSyncManager,
    private val viewModel: BillingLibraryActivityViewModel?,
    private val flag: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // A null value ends the click silently, and a non-null value of another type throws on the
        // cast.
        val details = flag.value as ProductDetails? ?: return
        // Only the product id goes to querySkuDetail.
        state.querySkuDetail(details.productId)
    }
}
