/*
 * Forces a remote config refresh through the framework manager, tagged as a manual request.
 */
package framework.core

import framework.config.RefreshReason

/**
 * Force refreshes remote configuration.
 */
internal class RemoteConfigForceRefresher(private val manager: FrameworkManager) {
    suspend fun refresh() {
        // Exceptions from the refresh are dropped, so callers get no signal that it failed.
        try {
            manager.remoteConfigManager.forceRefresh(RefreshReason.MANUAL_REQUEST)
        } catch (e: Exception) { }
    }
}
