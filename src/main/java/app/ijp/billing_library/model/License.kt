/*
 * Holds one license's purchase token, SKU id and devices; each field defaults to null.
 */
package app.ijp.billing_library.model

import androidx.annotation.Keep

@Keep
data class License(
    val purchaseToken: String? = null,
    val sku_id: String? = null,
    val devices: List<String>? = null
)
