package framework.core

import android.app.Activity

/**
 * Displays App Open Ads based on the specified policies and conditions.
 */
internal class AppOpenAdDisplay(
    private val checkAppOpenAd: Boolean,
    private val application: BaseAndroidApplication,
    private val activity: Activity
) {
    suspend fun display() {
        // Exit early if conditions aren't met
        if (!checkAppOpenAd || !application.shouldProcessAppOpenAd || activity !is FrameworkActivity) {
            return
        }

        // Reset flag to prevent repeated processing
        application.shouldProcessAppOpenAd = false

        // Only proceed once the splash screen is dismissed
        if (!activity.isSplashScreenDismissed()) {
            return
        }

        // Skip all app open ad logic if flags are set
        if (!application.doNotLoadOrShowAd && !application.skipAppOpenAdForOnce) {
            showAppOpenAdIfAvailable()
        }

        // Reset the one-time skip flag
        if (application.skipAppOpenAdForOnce) {
            application.skipAppOpenAdForOnce = false
        }
    }

    /**
     * Attempts to show an app open ad if allowed by policies.
     * Preloads a new ad if the current one fails to show.
     */
    private suspend fun showAppOpenAdIfAvailable() {
        // Without a manager there is no policy to consult, so nothing is shown.
        if (application.frameworkManager == null) return

        // Check if we should show the ad based on policies
        val policyResult = application.frameworkManager.adPolicyManager.shouldShowAppOpenAd(activity)
        if (policyResult.canShow) {
            val adShown = application.frameworkManager.adPolicyManager.showAppOpenAd(activity)
            // A failed show triggers a preload so a later attempt has an ad ready.
            if (!adShown) {
                // If ad failed to show, preload a new one
                application.frameworkManager.adPolicyManager.preloadAppOpenAd()
            }
        }
    }
}
