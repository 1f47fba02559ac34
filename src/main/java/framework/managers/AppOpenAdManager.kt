package framework.managers

import android.app.Activity
import android.content.Context
import framework.core.AdConfigurationProvider
import framework.core.BaseAndroidApplication
import r9.g_2
import r9.h_2
import r9.m_2
import r9.n_2
import t9.a_2
import t9.b_2

/**
 * AppOpenAdManager - loads and shows app open ads.
 *
 * Ad expiry is decided by AdPolicyManager.
 */
class AppOpenAdManager(
    private val application: BaseAndroidApplication,
    private val policyManager: AdPolicyManager
) {
    // Callback for app open ad events
    interface AppOpenAdCallback {
        fun onAdLoaded()
        fun onAdFailedToLoad(error: n_2)
        fun onAdDismissed()
        fun onAdFailedToShow(error: r9.a_2)
        fun onAdShown()
    }

    companion object {
        private const val TAG = "AppOpenAdManager"
    }

    private var appOpenAd: b_2? = null
    private var isLoadingAd = false
    private var currentActivity: Activity? = null
    private var callback: AppOpenAdCallback? = null

    /**
     * Load an App Open Ad
     */
    fun loadAd(context: Context) {
        // Skips loading while a load is in flight or a fresh ad is held, so at most one request
        // runs at a time.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        // Set before the configuration check; if that throws, isLoadingAd stays true and later
        // loadAd calls return early.
        isLoadingAd = true

        val adConfig = if (application is AdConfigurationProvider) {
            application.getAdConfiguration()
        } else {
            throw IllegalStateException("Application must implement AdConfigurationProvider to provide ad configuration")
        }
        val adUnitIdStr = adConfig.getAppOpenAdUnitId(false)

        val request = g_2()

        val appOpenAdLoadCallback = object : a_2() {
            override fun onAdLoaded(ad: b_2) {
                // Fields are updated before notifying the callback so a listener sees the ad as
                // available.
                appOpenAd = ad
                isLoadingAd = false

                // Update policy state
                policyManager.markAdLoaded()

                // Set up full screen content callback
                setupFullScreenContentCallback(ad)

                callback?.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadError: n_2) {
                // Clearing the flag lets a later loadAd call retry.
                isLoadingAd = false
                appOpenAd = null

                callback?.onAdFailedToLoad(loadError)
            }
        }

        b_2.load(
            context,
            adUnitIdStr,
            h_2(request),
            1,
            appOpenAdLoadCallback
        )
    }

    /**
     * Show the App Open Ad
     */
    fun showAd(activity: Activity): Boolean {
        // An expired ad counts as unavailable even though the reference is still held.
        if (!isAdAvailable()) {
            // AppOpenAd not available
            return false
        }

        if (activity.isFinishing || activity.isDestroyed) {
            // Activity not in valid state
            return false
        }

        currentActivity = activity

        // Returns true once show is called without throwing; display success is reported later
        // through the full screen callback.
        return try {
            appOpenAd?.show(activity)
            true
        } catch (e: Exception) {
            // Error showing ad
            false
        }
    }

    /**
     * Check if an ad is loaded and available
     */
    fun isAdAvailable(): Boolean {
        // Expiry is decided by AdPolicyManager, not by this class.
        return appOpenAd != null && !policyManager.isAdExpired()
    }

    /**
     * Set the callback for ad events
     */
    fun setCallback(callback: AppOpenAdCallback?) {
        this.callback = callback
    }

    /**
     * Clean up resources
     */
    fun destroyAd() {
        // Does not clear the callback; setCallback(null) does that.
        appOpenAd = null
        isLoadingAd = false
        currentActivity = null
    }

    /**
     * Set up full screen content callback
     */
    private fun setupFullScreenContentCallback(ad: b_2) {
        ad.setFullScreenContentCallback(object : m_2() {
            // The reference is cleared before loadAd, otherwise isAdAvailable would block the
            // preload.
            override fun onAdDismissedFullScreenContent() {
                // Clear the ad reference
                appOpenAd = null

                // Clear the shown flag AFTER dismissal
                application.setAppOpenAdShown(false)

                // Preload the next ad
                loadAd(application)

                // Notify callback
                callback?.onAdDismissed()
            }

            // Unlike dismissal, a failed show neither preloads nor resets the shown flag.
            override fun onAdFailedToShowFullScreenContent(adError: r9.a_2) {
                // Clear the ad reference
                appOpenAd = null

                // Notify callback
                callback?.onAdFailedToShow(adError)

            }

            override fun onAdShowedFullScreenContent() {
                // The shown flag is set here and cleared only on dismissal.
                application.setAppOpenAdShown(true)
                callback?.onAdShown()
            }
        })
    }
}
