package framework.core

import framework.managers.AdPolicyManager
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the ad step as processed before any early return, so the flag is set even when no ad is
 * attempted.
 */
private suspend fun FrameworkActivity.processAppOpenAdContinuation(
    activity: FrameworkActivity,
    scope: CoroutineScope
) {
    activity.appOpenAdProcessed = true

    val framework =
        (activity.application as? BaseAndroidApplication) ?: run {
            // Application is not a BaseAndroidApplication, finish the splash dismissal right away
            activity.finalizeSplashDismissal()
            return
        }

    val policyManager =
        framework.frameworkManager
            .getAdPolicyManager()

    // The callback is registered before showing so that events fired during show are not missed.
    policyManager.setAppOpenAdCallback(
        ProcessAppOpenAdBeforeDismissalCallback(activity, policyManager, scope)
    )

    val adShown = policyManager.showAppOpenAd(activity)

    // If ad was not shown, finish the splash dismissal right away
    if (!adShown) {
        activity.finalizeSplashDismissal()
    }
}
