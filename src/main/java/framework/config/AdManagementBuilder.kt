/*
 * Holds ad policy options as mutable fields with defaults, and build() copies them into an
 * immutable AdPolicySettings.
 */
package framework.config

class AdManagementBuilder {
    var enableAppOpenAds: Boolean = true
    var enableRewardedAds: Boolean = true
    var adExpirationHours: Int = 4
    var mainActivityOnlyForAppOpen: Boolean = true
    var blockDuringBilling: Boolean = true
    /**
     * When left null, build() puts in a lambda that negates its argument, so false gives true.
     */
    var preloadStrategy: ((Boolean) -> Boolean)? = null

    fun build(): AdPolicySettings = AdPolicySettings(
        enableAppOpenAds = enableAppOpenAds,
        enableRewardedAds = enableRewardedAds,
        adExpirationHours = adExpirationHours,
        mainActivityOnlyForAppOpen = mainActivityOnlyForAppOpen,
        blockDuringBilling = blockDuringBilling,
        preloadStrategy = preloadStrategy ?: { hasAds -> !hasAds }
    )
}
