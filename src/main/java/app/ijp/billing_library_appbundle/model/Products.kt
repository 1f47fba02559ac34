/*
 * Data models for the remote config, kept by @Keep from being removed or renamed when the app is
 * shrunk. Each plan holds one SKU id. SupportingText maps a language code to candidate texts.
 */
package app.ijp.billing_library_appbundle.model

import androidx.annotation.Keep

/**
 * A bundle's products in the remote config: the in-app licences and the two subscription plans.
 */
@Keep
data class Products(
    val inApps: InAppRC,
    val subscription: SubscriptionRC,
)

@Keep
data class SubscriptionRC(
    val shortTermPlan: PurchaseRC,
    val annualPlan: PurchaseRC,
)

@Keep
data class PurchaseRC(
    val skuId: String,
)

/**
 * Texts by language code ("default" as the fallback), each a list to pick one from.
 */
@Keep
data class SupportingText(
    val appBundle: Map<String, List<String>>,
    val donation: Map<String, List<String>>,
)
