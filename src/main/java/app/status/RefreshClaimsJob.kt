/*
 * Runs a claims refresh with the host's context, ignoring any Exception.
 */
package app.status

public suspend fun CacheHost.refreshClaimsJob(forceRefresh: Boolean) {
    try {
        ClaimsCache.refreshClaims(context, forceRefresh)
    } catch (_: Exception) {
    }
}
