package framework.core

import framework.managers.AppUpdateManager

/**
 * Executes the update check process and returns its result.
 */
internal class UpdateCheckRunner(private val manager: AppUpdateManager) {
    /**
     * Returns the manager's result untyped, so callers must cast it.
     */
    suspend fun check(): Any? {
        return manager.checkForUpdates()
    }
}
