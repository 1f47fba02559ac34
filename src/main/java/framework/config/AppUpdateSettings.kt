package framework.config

/**
 * Configuration for app update behavior
 *
 * @property enableInAppUpdates Whether in-app updates are enabled
 * @property forceUpdateBelowMinVersion Whether to force updates when below minimum version
 * @property suggestUpdateForLatestVersion Whether to suggest updates for newer versions
 * @property updateCheckIntervalHours Hours between update checks
 * @property maxUpdatePromptCount Maximum number of update prompts
 * @property updatePromptCooldownHours Hours to wait between update prompts
 * @property strictVersionEnforcement Whether to enforce version requirements strictly
 * @property blockOnVersionCheckError Whether to block the app when version checks fail
 * @property enablePlayStoreVersionCheck Whether to check Play Store for version updates
 * @property playStoreCheckTimeoutMs Timeout for Play Store version checks in milliseconds
 * @property forceUpdateIfPlayStoreNewer Whether to force update if Play Store has newer version
 */
data class AppUpdateSettings(
    val enableInAppUpdates: Boolean = true,
    val forceUpdateBelowMinVersion: Boolean = true,
    val suggestUpdateForLatestVersion: Boolean = true,
    val updateCheckIntervalHours: Int = 24,
    val maxUpdatePromptCount: Int = 3,
    val updatePromptCooldownHours: Int = 24,
    val strictVersionEnforcement: Boolean = true,
    val blockOnVersionCheckError: Boolean = false,
    val enablePlayStoreVersionCheck: Boolean = true,
    val playStoreCheckTimeoutMs: Long = 10000L,
    val forceUpdateIfPlayStoreNewer: Boolean = false
) {
    companion object {
        /**
         * Identical to AppUpdateSettings(); provided to mirror AdPolicySettings.default().
         */
        fun default() = AppUpdateSettings()
    }
}
