/*
 * Bundles nullable flags and time strings into one value; every field defaults to null, so unset
 * ones stay null.
 */
package app.ijp.billing_library.model

import androidx.annotation.Keep

@Keep
data class ResultObject(
    val result: Boolean? = null,
    val isPro: Boolean? = null,
    val deviceAdded: Boolean? = null,
    val purchaseTime: String? = null,
    val expiryTime: String? = null,
    val hasOneDeviceLicense: Boolean? = null,
    val hasTwoDeviceLicense: Boolean? = null
)
