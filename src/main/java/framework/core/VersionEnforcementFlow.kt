package framework.core

import android.app.Activity
import framework.config.EnforcementAction
import framework.config.VersionCheckResult

/**
 * Handles version enforcement flows and update actions
 * based on version check results.
 */
class VersionEnforcementFlow(
    private val result: VersionCheckResult,
    private val manager: FrameworkManager,
    private val activity: Activity,
    private val requestCode: Int,
) {
    suspend fun enforce() {
        // Only the three listed actions do anything; any other value is a no-op.
        when (result.enforcementAction) {
            EnforcementAction.CHECK_UPDATE_FLOW -> {
                // Trigger update flow
                manager.updateFlowCoordinator.performVersionCheckAndEnforce(activity, requestCode)
            }

            EnforcementAction.NOTIFY_AND_UPDATE -> {
                // Force mandatory update flow
                manager.updateFlowCoordinator.enforceImmediateUpdate(activity, result)
                // Cleared after enforcement so the same result is not enforced twice.
                manager.application.clearPendingVersionCheckResult()
            }

            EnforcementAction.NOTIFY_AND_UPDATE_IMMEDIATE -> {
                // Force immediate mandatory update
                manager.updateFlowCoordinator.enforceImmediateUpdate(activity, result)
                // Same handling as NOTIFY_AND_UPDATE: enforce now, then clear the pending result.
                manager.application.clearPendingVersionCheckResult()
            }

            else -> {
                // Nothing to enforce for other actions
            }
        }
    }
}
