package framework.core

import framework.managers.DatabaseVersionManager

/**
 * Handles database version checks and forced refresh logic.
 */
internal class DatabaseVersionChecker(
    private val application: BaseAndroidApplication,
    private val activity: FrameworkActivity,
    private val manager: DatabaseVersionManager
) {
    suspend fun check() {
        try {
            // The first matching branch wins; if none match, no action is taken.
            when {
                // Priority 1: Check for forced refresh after one hour
                application.forceRefreshAfterOneHour() -> {
                    // An hour-based forced refresh outranks both config-fetch paths.
                    activity.checkInitialState()
                }

                // Priority 2: Check if remote config force fetch is enabled
                manager.shouldForceConfigFetch() -> {
                    // Resume after database version check due to force fetch
                    application.resumeFromDatabaseVersionCheck()
                }

                // Priority 3: Regular activation and fetch flow
                application.isRemoteConfigActivated -> {
                    // Execute the refresh normal way
                    application.requestRemoteConfigRefresh()
                }
            }
        } catch (e: Exception) { }
    }
}
