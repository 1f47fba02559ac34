/*
 * Enforces an app update for a version check result, sending forced updates to the framework
 * manager and all others to the coordinator's immediate update flow.
 */
package framework.core

import framework.config.VersionCheckResult
import framework.managers.UpdateFlowCoordinator

private suspend fun FrameworkActivity.updateEnforcementContinuation(
    isForcedUpdate: Boolean,
    manager: FrameworkManager,
    activity: FrameworkActivity,
    result: VersionCheckResult,
    coordinator: UpdateFlowCoordinator,
    application: BaseAndroidApplication
) {
    // Every exception is swallowed, so callers never see a failure.
    try {
        if (isForcedUpdate) {
            manager.checkForUpdatesAndEnforce(activity, result.currentVersion)
            // Returning here skips clearing the pending version check result.
            return
        }
        coordinator.enforceImmediateUpdate(activity, result)
        // The pending result is cleared only after an immediate update was enforced
        try {
            application.clearPendingVersionCheckResult()
        } catch (e: Exception) {
            // Ignored
        }
    } catch (e: Exception) {
        // Ignored
    }
}
