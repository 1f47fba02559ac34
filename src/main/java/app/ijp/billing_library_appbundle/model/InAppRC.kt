/*
 * Holds three required PurchaseRC entries named currentDevice, currentDeviceExtra and
 * unlimitedDevice, with no defaults.
 */
package app.ijp.billing_library_appbundle.model

import androidx.annotation.Keep

@Keep
data class InAppRC(
    val currentDevice: app.ijp.billing_library_appbundle.model.PurchaseRC,
    val currentDeviceExtra: app.ijp.billing_library_appbundle.model.PurchaseRC,
    val unlimitedDevice: app.ijp.billing_library_appbundle.model.PurchaseRC,
)
