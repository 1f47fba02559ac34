/*
 * Describes one bundle, holding its AppInfoRC apps, inherits and hostApps string lists, supporting
 * texts and products; title and the string-keyed description default to null.
 */
package app.ijp.billing_library_appbundle.model

import androidx.annotation.Keep

@Keep
data class BundleRC(
    val name: String,
    val title: String? =
        null,
    val supportingTexts: app.ijp.billing_library_appbundle.model.SupportingText,

    val description: Map<String, String>? =
        null,
    val apps: List<app.ijp.billing_library_appbundle.model.AppInfoRC>,
    val inherits: List<String>,
    val hostApps: List<String>,
    val products: app.ijp.billing_library_appbundle.model.Products,
)
