/*
 * Gathers device licenses, License entries, purchased-license and token lists, and an
 * additional_license flag, all defaulting to null.
 */
package app.ijp.billing_library.model

import androidx.annotation.Keep

@Keep
data class UserPurchase (
    val device_license: List<String>? = null,
    val licenses: List<License>? = null,
    val licenses_purchased: List<String>? = null,
    val purchase_tokens: List<String>? = null,
    val additional_license: Boolean? = null
)
