package framework.managers

import framework.config.AppUpdateSettings
import framework.config.EnforcementAction
import framework.config.UpdateInfo
import framework.config.VersionCheckResult

import org.json.JSONObject

import kotlin.math.max

/**
 * VersionEnforcer determines if version requirements are met based on remote configuration.
 * It compares the current app version against minimum and latest versions from remote config
 * and determines what enforcement action should be taken (force update, suggest update, or no action).
 */
class VersionEnforcer(private val settings: AppUpdateSettings) {

    companion object {
        private const val TAG = "VersionEnforcer"
    }

    /**
     * Determines the enforcement action based on version comparison.
     *
     * @param currentVersion The user's current app version code
     * @param minVersion The minimum required version from remote config
     * @return The appropriate EnforcementAction to take
     */
    private fun determineEnforcementAction(
        currentVersion: Int,
        minVersion: Int,
    ): EnforcementAction {
        // Only FORCE_UPDATE or NO_ACTION can come from here; a version below the minimum still
        // yields NO_ACTION when forceUpdateBelowMinVersion is off.
        return when {
            // Rule 1: If current< minVersion, FORCE_UPDATE is needed
            currentVersion < minVersion && settings.forceUpdateBelowMinVersion -> {
                EnforcementAction.FORCE_UPDATE
            }

            else -> {
                EnforcementAction.NO_ACTION
            }
        }
    }

    /**
     * Determines enforcement action with Play Store version integration.
     *
     * @param currentVersion The current app version
     * @param minVersion The minimum required version from config
     * @param playStoreVersion The latest version available on Play Store
     * @param playStoreInfo The UpdateInfo from Play Store
     * @return The appropriate EnforcementAction
     */
    private fun determineEnforcementActionWithPlayStore(
        currentVersion: Int,
        minVersion: Int,
        playStoreVersion: Int,
        playStoreInfo: UpdateInfo?,
    ): EnforcementAction {
        return when {
            // Branch order sets precedence: the remote minimum is checked first, then a forced
            // Play Store update, then a suggestion. With both Play Store flags on, a newer store
            // build is forced and never merely suggested.
            currentVersion < minVersion && settings.forceUpdateBelowMinVersion -> {
                EnforcementAction.FORCE_UPDATE
            }

            // Needs both a higher store version code and isUpdateAvailable() returning true; a
            // null playStoreInfo makes the safe call yield null, which is not true, so this branch
            // is skipped.
            currentVersion < playStoreVersion &&
                settings.forceUpdateIfPlayStoreNewer &&
                playStoreInfo?.isUpdateAvailable() == true
            -> {
                EnforcementAction.FORCE_UPDATE
            }

            currentVersion < playStoreVersion &&
                settings.suggestUpdateForLatestVersion &&
                playStoreInfo?.isUpdateAvailable() == true
            -> {
                EnforcementAction.SUGGEST_UPDATE
            }

            else -> {
                EnforcementAction.NO_ACTION
            }
        }
    }

    /**
     * Checks current version against the minimum version from remote config.
     *
     * @param currentVersion The user's current app version code
     * @param remoteConfig The remote config JSON object
     * @param minVersionConfigKey The key holding the minimum required version
     * @return A VersionCheckResult containing the enforcement action and message
     */
    fun checkVersionCompliance(
        currentVersion: Int,
        remoteConfig: JSONObject,
        minVersionConfigKey: String,
    ): VersionCheckResult {
        val minVersion = extractVersionFromConfig(remoteConfig, minVersionConfigKey)

        val action = determineEnforcementAction(currentVersion, minVersion)
        val message = generateUpdateMessage(action, currentVersion, minVersion)

        // No Play Store data is used on this path, so the minimum version also stands in as the
        // latest available version.
        return VersionCheckResult(
            currentVersion = currentVersion,
            minimumRequiredVersion = minVersion,
            latestAvailableVersion = minVersion,
            enforcementAction = action,
            message = message,
        )
    }

    /**
     * Extended version check that also considers Play Store updates.
     *
     * @param currentVersion User's current version
     * @param remoteConfig The remote config JSON object
     * @param playStoreInfo The current UpdateInfo from Play Store
     * @param minVersionConfigKey The key holding the minimum required version
     * @return A VersionCheckResult with comprehensive compliance information
     */
    fun checkVersionComplianceWithPlayStore(
        currentVersion: Int,
        remoteConfig: JSONObject,
        playStoreInfo: UpdateInfo?,
        minVersionConfigKey: String,
    ): VersionCheckResult {
        val minVersion = extractVersionFromConfig(remoteConfig, minVersionConfigKey)

        // Without Play Store info the latest version falls back to the current one, so both Play
        // Store rules compare equal values and cannot fire; only the minimum-version rule can act.
        val latestVersion = playStoreInfo?.availableVersionCode ?: currentVersion

        val action =
            determineEnforcementActionWithPlayStore(
                currentVersion = currentVersion,
                minVersion = minVersion,
                playStoreVersion = latestVersion,
                playStoreInfo = playStoreInfo,
            )

        val message = generateUpdateMessageWithPlayStore(action, currentVersion, minVersion, latestVersion)

        return VersionCheckResult(
            currentVersion = currentVersion,
            minimumRequiredVersion = minVersion,
            latestAvailableVersion = latestVersion,
            enforcementAction = action,
            message = message,
        )
    }

    /**
     * Extracts version code from remote config JSON.
     *
     * @param config The remote config JSONObject
     * @param key The key holding the version code
     * @return The version code as an integer, or 0 if parsing fails
     */
    private fun extractVersionFromConfig(
        config: JSONObject,
        key: String,
    ): Int =
        try {
            // A missing key yields 0, which no Int version code sits below, so an absent or
            // unparsable minimum never forces an update. Example: 0 with current 42 gives 42 < 0,
            // false.
            config.optInt(key, 0)
        } catch (e: Exception) {
            0
        }

    /**
     * Generates a user-friendly message based on the enforcement action.
     *
     * @param action The enforcement action to take
     * @param currentVersion The user's current version
     * @param minVersion The minimum required version
     * @return A descriptive message string
     */
    fun generateUpdateMessage(
        action: EnforcementAction,
        currentVersion: Int,
        minVersion: Int,
    ): String =
        when (action) {
            // currentVersion and minVersion do not appear in these texts; the when covers every
            // action, so adding an EnforcementAction value breaks compilation until a message is
            // added here.
            EnforcementAction.FORCE_UPDATE -> {
                "This version of the app is no longer supported. Please update to continue using the app."
            }

            EnforcementAction.SUGGEST_UPDATE -> {
                "A new version is available. Update now to get the latest features and improvements."
            }

            EnforcementAction.BLOCK_APP -> {
                "Your app version is too old and can no longer be used. Please update from the Play Store."
            }

            EnforcementAction.NO_ACTION -> {
                "Your app is up to date."
            }
        }

    /**
     * Generates a message incorporating Play Store information.
     */
    private fun generateUpdateMessageWithPlayStore(
        action: EnforcementAction,
        currentVersion: Int,
        minVersion: Int,
        playStoreVersion: Int,
    ): String =
        when (action) {
            EnforcementAction.FORCE_UPDATE -> {
                // FORCE_UPDATE comes from two rules; re-testing the minimum tells them apart, and
                // since the minimum rule wins first, this test matches the branch that fired when
                // the same settings and values are used.
                if (currentVersion < minVersion) {
                    "This version ($currentVersion) is no longer supported (minimum: $minVersion). Please update to continue using the app."
                } else {
                    "A critical update (version $playStoreVersion) is available on Play Store. Please update now."
                }
            }

            EnforcementAction.SUGGEST_UPDATE -> {
                "A new version ($playStoreVersion) is available on Play Store with improvements and new features. Update now?"
            }

            // BLOCK_APP is never returned by either decision method in this class, yet the
            // exhaustive when still needs a message for it.
            EnforcementAction.BLOCK_APP -> {
                "Your app version ($currentVersion) is too old and can no longer be used. Please update from the Play Store."
            }

            EnforcementAction.NO_ACTION -> {
                "Your app (version $currentVersion) is up to date."
            }
        }

    /**
     * Determines if an update is critical (below minimum required version).
     *
     * @param currentVersion The current app version
     * @param minVersion The minimum required version from remote config
     * @return true if this is a critical update, false otherwise
     */
    fun isUpdateCritical(
        currentVersion: Int,
        minVersion: Int,
    ): Boolean = currentVersion < minVersion

    /**
     * Checks if the app version is acceptable.
     *
     * @param currentVersion The current app version
     * @param minVersion The minimum required version
     * @return true if the version meets the minimum requirement, false otherwise
     */
    fun isVersionAcceptable(
        currentVersion: Int,
        minVersion: Int,
    ): Boolean = currentVersion >= minVersion

    /**
     * Calculates the version gap between current and latest.
     *
     * @param currentVersion The current app version
     * @param latestVersion The latest available version
     * @return The number of versions behind the latest
     */
    fun getVersionGap(
        currentVersion: Int,
        latestVersion: Int,
    ): Int = max(0, latestVersion - currentVersion)

    /**
     * Validates if the app should force an update based on settings.
     *
     * @param currentVersion The current version
     * @param minVersion The minimum required version
     * @return true if update should be forced, false otherwise
     */
    fun shouldForceUpdate(
        currentVersion: Int,
        minVersion: Int,
    ): Boolean = currentVersion < minVersion && settings.forceUpdateBelowMinVersion

    /**
     * Validates if an update should be suggested.
     *
     * @param currentVersion The current version
     * @param latestVersion The latest available version
     * @return true if update should be suggested, false otherwise
     */
    fun shouldSuggestUpdate(
        currentVersion: Int,
        latestVersion: Int,
    ): Boolean = currentVersion < latestVersion && settings.suggestUpdateForLatestVersion
}
