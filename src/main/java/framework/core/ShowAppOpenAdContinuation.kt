/*
 * Asks the policy manager to show an app open ad, and finishes splash dismissal when none was
 * shown.
 */
package framework.core

import framework.managers.AdPolicyManager

private suspend fun FrameworkActivity.showAppOpenAdContinuation(
    policyManager: AdPolicyManager,
    activity: FrameworkActivity
) =
    if (!policyManager.showAppOpenAd(activity)) {
        activity.finalizeSplashDismissal()
    } else Unit
