/*
 * Keep-annotated record pairing a claims JSON string with a timestamp and user id.
 */
package app.ijp.billing_library_appbundle.auth

import androidx.annotation.Keep

@Keep
data class CachedClaims(
    val claimsJson: String,

    val timestamp: Long,

    val userId: String,
)
