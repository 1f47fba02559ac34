package framework.config

/**
 * Result of version compatibility check
 *
 * @param currentVersion App's current version code
 * @param minRequiredVersion Minimum required version
 * @param latestAvailableVersion Latest available version
 * @param enforcementAction Action to take based on version comparison
 * @param updateMessage Optional message to display to user
 */
data class VersionCheckResult(
    val currentVersion: Int,
    val minRequiredVersion: Int,
    val latestAvailableVersion: Int,
    val enforcementAction: EnforcementAction,
    val updateMessage: String? = null,
)
