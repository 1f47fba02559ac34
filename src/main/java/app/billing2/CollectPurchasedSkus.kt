/*
 * Rebuilds purchasedProducts from purchased ids and detail ids, sorted into bundle ids and others;
 * AppBundle mode shows only bundle ids, and other modes show the others, followed by bundle ids
 * when the bundle is available.
 */
package app.billing2

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.billing.PurchaseManager
import app.billing.remoteconfig.BundleRemoteConfigManager

/**
 * Collects purchased SKUs into [purchasedProducts].
 */
suspend fun collectPurchasedSkus(
    purchasedProducts: SnapshotStateList<String>,
    context: Context,
    mode: BundleMode,
    purchaseManager: PurchaseManager?,
    details: List<String>,
) {
    purchasedProducts.clear()
    val skus = mutableSetOf<String>()

    // Only the first product of each purchase is taken; a null manager or an empty purchase list
    // adds nothing.
    purchaseManager?.purchases?.takeIf { it.isNotEmpty() }?.let { list ->
        skus += list.map { p -> p.products[0] }
    }

    if (details.isNotEmpty()) {
        skus += details
    }

    // An id found in both purchases and details appears once.
    val unique = setOf(*skus.toTypedArray())
    val groupA = ArrayList<String>()
    val groupB = ArrayList<String>()

    for (sku in unique) {
        val isPrimary = sku in BundleRemoteConfigManager.getBundleList()
                || sku in BundleRemoteConfigManager.getBundleSummary()
        (if (isPrimary) groupA else groupB).add(sku)
    }

    val bundleAvailable = BundleRemoteConfigManager.isBundleAvailable(context)
    purchasedProducts +=
        when (mode) {
            BundleMode.AppBundle -> groupA
            else -> if (bundleAvailable) groupB + groupA else groupB
        }
}
