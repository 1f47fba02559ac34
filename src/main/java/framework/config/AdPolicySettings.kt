/*
 * Immutable ad policy options whose defaults match an untouched AdManagementBuilder's, except that
 * preloadStrategy can never be null here.
 */
package framework.config

data class AdPolicySettings(
    val enableAppOpenAds: Boolean = true,
    val enableRewardedAds: Boolean = true,
    val adExpirationHours: Int = 4,
    val mainActivityOnlyForAppOpen: Boolean = true,
    val blockDuringBilling: Boolean = true,
    val preloadStrategy: (Boolean) -> Boolean = { hasAds -> !hasAds }
) {
    companion object {
        /**
         * Same as calling the constructor with no arguments.
         */
        fun default() = AdPolicySettings()
    }
}
