package framework.core

import android.app.Activity

/**
 * If the config flag cannot be read, no version check runs at all. Errors from either check path
 * are swallowed.
 */
private suspend fun FrameworkActivity.versionCheckContinuation(
    manager: FrameworkManager,
    activity: Activity,
    requestCode: Int
) {
    // Check if Play Store version check is enabled in config
    val playStoreCheckEnabled =
        try {
            manager.config.appUpdateSettings.enablePlayStoreVersionCheck
        } catch (e: Exception) {
            // Error accessing app config version check flag
            return
        }

    try {
        if (playStoreCheckEnabled) {
            // Play Store version comparison is enabled - use comprehensive version checking
            manager.performComprehensiveVersionCheck(activity, requestCode)
        } else {
            // Play Store version comparison is disabled - use standard version checking
            manager.updateFlowCoordinator.performVersionCheckAndEnforce(activity, requestCode)
        }
    } catch (e: Exception) {
        // Error during app config driven version check
    }
}
