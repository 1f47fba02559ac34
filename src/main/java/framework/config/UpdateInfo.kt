package framework.config

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Metadata about an available in-app update.
 *
 * @property isUpdateAvailable Whether an update is available
 * @property availableVersionCode The version code of the available update
 * @property updatePriority Update priority
 * @property isFlexibleUpdateAllowed Whether flexible update is allowed
 * @property isImmediateUpdateAllowed Whether immediate update is allowed
 * @property appUpdateInfo Platform-specific AppUpdateInfo object
 */
data class UpdateInfo(
    val isUpdateAvailable: Boolean,
    val availableVersionCode: Int = 0,
    val updatePriority: Int = 0,
    val isFlexibleUpdateAllowed: Boolean = false,
    val isImmediateUpdateAllowed: Boolean = false,
    val appUpdateInfo: AppUpdateInfo? = null,
) {
    /**
     * unavailable() sets only isUpdateAvailable to false; the rest keep their defaults: version
     * code and priority 0, both flow flags false and appUpdateInfo null. Callers should check
     * isUpdateAvailable before reading any other field.
     */
    companion object {
        /**
         * Represents no update available.
         */
        fun unavailable() = UpdateInfo(isUpdateAvailable = false)
    }
}
