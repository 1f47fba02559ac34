/*
 * Top-level bundle settings: an enabled flag, string-keyed option and title maps, the BundleRC
 * list and a version string.
 */
package app.ijp.billing_library_appbundle.model

import androidx.annotation.Keep

@Keep
data class BundleDataRemoteConfig(
    val enabled: Boolean,
    val useOldBilling: Map<String, Boolean>,
    val bottomSheetTitle: Map<String, String>,
    val showIAPOnly: Map<String, Boolean>,
    val bundles: List<BundleRC>,
    val version: String,
)
