/*
 * Keeps at most one rewarded ad and tracks its status. loadAd asks the application for the
 * rewarded unit id and starts a load. On success it stores the ad, records timings, notifies the
 * policy manager and attaches full-screen callbacks; on failure it stores the error. showAd needs
 * a held, unexpired ad and a policy approval before it marks the status SHOWING and shows the ad,
 * passing each reward to the given listener. Dismissal or a failed show clears the held ad, so
 * loadAd must succeed again before the next showAd, and destroyAd resets every field except the
 * callback.
 */
package framework.managers

import android.app.Activity
import android.content.Context
import framework.core.AdConfigurationProvider
import framework.core.BaseAndroidApplication
import ma.b_2
import ma.c_2
import ma.d_2
import r9.a_2
import r9.g_2
import r9.h_2
import r9.m_2
import r9.n_2
import r9.s_2

/**
 * Loads and shows rewarded ads, subject to the ad policy.
 */
class RewardedAdManager(
    private val application: BaseAndroidApplication,
    private val policyManager: AdPolicyManager
) {
    
    companion object {
        private const val TAG = "RewardedAdManager"
        
        // Rewarded ad status
        const val REWARDED_AD_STATUS_UNKNOWN = 0
        /**
         * Values of adLoadStatus: LOADING when a load starts, LOADED or FAILED when it ends,
         * SHOWING in showAd and DISMISSED on dismissal; a failed show also sets FAILED.
         */
        const val REWARDED_AD_STATUS_LOADING = 1
        const val REWARDED_AD_STATUS_LOADED = 2
        const val REWARDED_AD_STATUS_FAILED = 3
        const val REWARDED_AD_STATUS_SHOWING = 4
        const val REWARDED_AD_STATUS_DISMISSED = 5
    }
    
    // Ad instance
    private var rewardedAd: c_2? = null
    /**
     * Get the current loading status
     */
    var adLoadStatus = REWARDED_AD_STATUS_UNKNOWN
        private set
    
    /**
     * Start time of the last ad load attempt
     */
    private var loadStartTime: Long = 0L
    
    /**
     * End time of the last ad load attempt
     */
    private var loadEndTime: Long = 0L
    
    /**
     * Last error message, if any
     */
    private var lastErrorMessage: String? = null
    
    // State tracking
    private var isLoadingAd = false
    private var currentActivity: Activity? = null
    private var callback: RewardedAdCallback? = null
    
    /**
     * Callback interface for ad lifecycle events
     */
    interface RewardedAdCallback {
        fun onAdLoaded()
        fun onAdFailedToLoad(error: String)
        fun onAdShown()
        fun onAdFailedToShow(error: String)
        fun onAdDismissed()
        fun onUserEarnedReward(rewardItem: b_2)
    }

    /**
     * Get the last error message if any
     */
    fun getLastError(): String? {
        return lastErrorMessage
    }

    fun setCallback(callback: RewardedAdCallback?) {
        this.callback = callback
    }
    
    /**
     * Load a new rewarded ad
     */
    fun loadAd(context: Context) {
        // Returns early while a load is in flight or an unexpired ad is held, so only one load
        // runs at a time; a held but expired ad does not block a new load.
        if (isLoadingAd || isAdAvailable()) return
        
        adLoadStatus = REWARDED_AD_STATUS_LOADING
        loadStartTime = System.currentTimeMillis()
        // Zeroing the end time makes getLoadTime return 0 until this load finishes.
        loadEndTime = 0L
        lastErrorMessage = null
        isLoadingAd = true
        
        // Throws IllegalStateException when the application does not implement
        // AdConfigurationProvider, after the loading state above has already been set.
        val adUnitId = when (application) {
            is AdConfigurationProvider -> application.getAdConfiguration().getRewardedAdUnitId(false)
            else -> throw IllegalStateException("Application must implement AdConfigurationProvider to provide ad configuration")
        }
        
        val adRequest = h_2(g_2())
        
        c_2.load(
            context,
            adUnitId,
            adRequest,
            object : d_2() {
                override fun onAdLoaded(ad: c_2) {
                    adLoadStatus = REWARDED_AD_STATUS_LOADED
                    loadEndTime = System.currentTimeMillis()
                    rewardedAd = ad
                    isLoadingAd = false
                    policyManager.markAdLoaded()
                    callback?.onAdLoaded()
                    
                    // The full-screen callback is attached only after a successful load, so
                    // dismissal and show failures of this ad update the manager's state and reach
                    // its callback.
                    ad.setFullScreenContentCallback(object : m_2() {
                        override fun onAdClicked() {}

                        override fun onAdDismissedFullScreenContent() {
                            adLoadStatus = REWARDED_AD_STATUS_DISMISSED
                            // Clearing the ad makes isAdAvailable false, so showAd returns false
                            // until loadAd succeeds again.
                            rewardedAd = null
                            currentActivity = null
                            callback?.onAdDismissed()
                        }
                        
                        override fun onAdFailedToShowFullScreenContent(error: a_2) {
                            adLoadStatus = REWARDED_AD_STATUS_FAILED
                            val errorMessage = error.b
                            lastErrorMessage = errorMessage
                            rewardedAd = null
                            currentActivity = null
                            callback?.onAdFailedToShow(errorMessage)
                        }

                        override fun onAdImpression() {}
                        
                        override fun onAdShowedFullScreenContent() {
                            callback?.onAdShown()
                        }
                    })
                }
                
                override fun onAdFailedToLoad(loadAdError: n_2) {
                    adLoadStatus = REWARDED_AD_STATUS_FAILED
                    loadEndTime = System.currentTimeMillis()
                    val errorMessage = loadAdError.b
                    lastErrorMessage = errorMessage
                    isLoadingAd = false
                    rewardedAd = null
                    callback?.onAdFailedToLoad(errorMessage)
                }
            }
        )
    }
    
    /**
     * Returns false with no state change when no unexpired ad is held or the policy refuses; true
     * only means show was called, not that the ad appeared or a reward was earned.
     */
    suspend fun showAd(activity: Activity, onUserEarnedRewardListener: s_2): Boolean {
        if (!isAdAvailable()) {
            return false
        }
        
        // Check policy before showing
        val policyResult = policyManager.shouldShowRewardedAd(activity)
        if (!policyResult.canShow) {
            return false
        }
        
        currentActivity = activity
        // The reward lambda reads this field when the reward arrives, so a destroyAd before then
        // drops the reward.
        rewardListener = onUserEarnedRewardListener
        adLoadStatus = REWARDED_AD_STATUS_SHOWING
        rewardedAd?.show(activity) { rewardItem: b_2 ->
            rewardListener?.onUserEarnedReward(rewardItem)
        }
        return true
    }

    private var rewardListener: s_2? = null
    
    /**
     * Get the calculated load time in milliseconds
     */
    fun getLoadTime(): Long {
        // Gives 0 while a load is running or after destroyAd; a load started at 1000 and ended at
        // 1450 gives 450.
        return if (loadEndTime > 0 && loadStartTime > 0) {
            loadEndTime - loadStartTime
        } else {
            0L
        }
    }
    
    /**
     * Check if a rewarded ad is available
     */
    fun isAdAvailable(): Boolean {
        // Availability needs both a held ad and a negative expiry check from the policy manager.
        return rewardedAd != null && !policyManager.isAdExpired()
    }
    
    /**
     * Destroy the current ad and reset all state variables
     */
    fun destroyAd() {
        // Reset all state variables to initial values
        adLoadStatus = REWARDED_AD_STATUS_UNKNOWN
        loadStartTime = 0L
        loadEndTime = 0L
        lastErrorMessage = null
        rewardedAd = null
        isLoadingAd = false
        currentActivity = null
        rewardListener = null
    }
}
