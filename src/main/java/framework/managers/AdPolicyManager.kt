/*
 * Decides whether app-open and rewarded ads may be shown, and drives their preloading from a
 * settings object and a suspend provider that reports whether the user is pro. Each show or load
 * request first runs a policy checker, which builds a list of named pass/fail checks. It then
 * hands off to an app-open or rewarded ad manager; these exist only after initializeAppOpenAds has
 * run in the main process. One expiration clock is shared by both ad types and starts only when
 * markAdLoaded is called. The pro provider must be set before initializeAppOpenAds, or its
 * automatic preload does nothing.
 */
package framework.managers

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import framework.config.AdPolicyResult
import framework.config.AdPolicySettings
import framework.config.PolicyCheck
import framework.core.BaseAndroidApplication
import framework.core.FrameworkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r9.s_2
import java.util.concurrent.TimeUnit

/**
 * 应用开放广告Policy Manager
 * 广告展示策略和资格检查的主要Manager
 */
class AdPolicyManager(
    private val application: BaseAndroidApplication,
    private val settings: AdPolicySettings
) {
    
    companion object {
        private const val TAG = "AdPolicyManager"
    }
    
    private val policyChecker = AdPolicyChecker(settings)
    /**
     * A single clock covers both ad types, so a markAdLoaded for either one resets the expiry used
     * by all checks and reload decisions.
     */
    private val expirationManager = AdExpirationManager(settings.adExpirationHours)
    private val billingDetector = BillingActivityDetector()
    
    /**
     * These stay null until initializeAppOpenAds succeeds in the main process; every use is a safe
     * call, so before that, shows return false, getters return defaults and setters do nothing.
     */
    private var appOpenAdManager: AppOpenAdManager? = null
    private var rewardedAdManager: RewardedAdManager? = null
    /**
     * When null, policy checks treat the user as non-pro, but preloadAppOpenAd exits without
     * loading anything.
     */
    private var userProStatusProvider: (suspend () -> Boolean)? = null
    
    /**
     * 广告过期Manager
     */
    inner class AdExpirationManager(private val expirationHours: Int) {
        /**
         * Zero means no ad has been marked as loaded, and isAdExpired treats that as not expired.
         */
        private var loadTime: Long = 0
        
        fun markAdLoaded() {
            loadTime = System.currentTimeMillis()
        }
        
        fun isAdExpired(): Boolean {
            if (loadTime == 0L) return false // 无广告加载
            
            val currentTime = System.currentTimeMillis()
            val adAgeMillis = currentTime - loadTime
            // toHours truncates, so with expirationHours = 4 an age of 3h59m gives 3 (not expired)
            // and an age of exactly 4h gives 4 (expired).
            val adAgeHours = TimeUnit.MILLISECONDS.toHours(adAgeMillis)
            
            return adAgeHours >= expirationHours
        }
        
        fun getTimeUntilExpiration(): Long {
            val currentTime = System.currentTimeMillis()
            val adAgeMillis = currentTime - loadTime
            // Example: 4 hours allowed and 1 hour elapsed leaves 14,400,000 − 3,600,000 =
            // 10,800,000 ms; when loadTime is 0 the age is the whole epoch time, so the result
            // clamps to 0.
            val remainingMillis = TimeUnit.HOURS.toMillis(expirationHours.toLong()) - adAgeMillis
            
            return maxOf(0L, remainingMillis)
        }
        
        /**
         * Reset过期状态
         */
        fun reset() {
            loadTime = 0
        }
    }
    
    /**
     * 广告资格检查器
     */
    inner class AdPolicyChecker(private val settings: AdPolicySettings) {
        
        /**
         * AppOpen 广告展示策略检查
         */
        suspend fun canShowAppOpenAd(activity: Activity, context: Context): AdPolicyResult {
            // Every check is evaluated and recorded with no early exit, so the result lists all
            // failing reasons together.
            val checks = mutableListOf<PolicyCheck>()
            
            // 1. FrameworkActivity 验证
            if (settings.mainActivityOnlyForAppOpen) {
                // This is a plain type test, so any subclass of FrameworkActivity also passes.
                val isMainActivity = activity is FrameworkActivity
                checks.add(
                    PolicyCheck(
                        name = "FrameworkActivity Only",
                        passed = isMainActivity,
                        reason = if (!isMainActivity) 
                            "Current activity: ${activity.javaClass.simpleName} is not FrameworkActivity" 
                        else null
                    )
                )
            }
            
            // 2. Billing 活动检查
            if (settings.blockDuringBilling) {
                // The context passed in is the application, so the detector's application-level
                // billing flag is consulted as well as the activity's class name.
                val hasBillingActivity = billingDetector.isBillingActivityActive(activity, context)
                checks.add(
                    PolicyCheck(
                        name = "No Billing Activity",
                        passed = !hasBillingActivity,
                        reason = if (hasBillingActivity) "Billing activity detected" else null
                    )
                )
            }
            
            // 3. User Pro 状态与 Ads Preload策略检查
            val isProUser = userProStatusProvider?.invoke() ?: false
            // The "User Eligibility" check passes exactly when settings.preloadStrategy returns
            // true for the pro flag, so being pro and having ads disabled share one failure
            // reason.
            val shouldPreload = settings.preloadStrategy(isProUser)
            checks.add(
                PolicyCheck(
                    name = "User Eligibility",
                    passed = shouldPreload,
                    reason = if (!shouldPreload) "User is pro or ads disabled" else null
                )
            )
            
            // 4. 广告过期检查
            val isAdExpired = expirationManager.isAdExpired()
            checks.add(
                PolicyCheck(
                    name = "Ad Not Expired",
                    passed = !isAdExpired,
                    reason = if (isAdExpired) "Ad has expired" else null
                )
            )
            
            // 5. 是否已在会话中展示
            val isShownOnColdStart = application.isAppOpenAdShown()
            // The flag lives on the application, so once an app-open ad has been shown, this check
            // fails for every later request in the same process.
            checks.add(
                PolicyCheck(
                    name = "Ad Not Already Shown",
                    passed = !isShownOnColdStart,
                    reason = if (isShownOnColdStart) "App Open Ad already shown in this session" else null
                )
            )
            
            // 6. activity 有效且拥有窗口焦点
            val isValidActivity = !activity.isFinishing && !activity.isDestroyed && activity.hasWindowFocus()
            // Passing requires all three conditions, including window focus, even though the
            // failure reason mentions only finishing or destroyed.
            checks.add(
                PolicyCheck(
                    name = "Activity Valid State",
                    passed = isValidActivity,
                    reason = if (!isValidActivity) "Activity is finishing or destroyed" else null
                )
            )
            
            // The list always has at least four entries, so allPassed is never true vacuously.
            val allPassed = checks.all { it.passed }
            return AdPolicyResult(allPassed, checks)
        }
        
        /**
         * 激励广告展示策略检查
         */
        suspend fun canShowRewardedAd(activity: Activity, context: Context): AdPolicyResult {
            // Unlike app-open, this path has no activity-type, pro-status or already-shown check,
            // so pro users are not blocked here.
            val checks = mutableListOf<PolicyCheck>()
            
            // 1. Billing 活动检查
            if (settings.blockDuringBilling) {
                val hasBillingActivity = billingDetector.isBillingActivityActive(activity, context)
                checks.add(
                    PolicyCheck(
                        name = "No Billing Activity",
                        passed = !hasBillingActivity,
                        reason = if (hasBillingActivity) "Billing activity detected" else null
                    )
                )
            }
            
            // 2. 激励广告特定策略
            checks.add(
                PolicyCheck(
                    name = "Rewarded Ads Enabled",
                    passed = settings.enableRewardedAds,
                    reason = if (!settings.enableRewardedAds) "Rewarded ads disabled in settings" else null
                )
            )
            
            // 3. 广告过期检查
            val isAdExpired = expirationManager.isAdExpired()
            checks.add(
                PolicyCheck(
                    name = "Ad Not Expired",
                    passed = !isAdExpired,
                    reason = if (isAdExpired) "Ad has expired" else null
                )
            )
            
            // 4. activity 状态检查（始终通过）
            checks.add(
                PolicyCheck(
                    name = "Activity Valid State",
                    passed = true,
                    reason = null
                )
            )
            
            // The final entry is hard-coded to pass, so only billing, the enable flag and expiry
            // can make the result false.
            val allPassed = checks.all { it.passed }
            return AdPolicyResult(allPassed, checks)
        }
    }
    
    /**
     * Billing 活动检测器
     */
    inner class BillingActivityDetector {
        
        /**
         * 检测当前是否有 billing 相关活动正在进行中
         */
        fun isBillingActivityActive(activity: Activity, context: Context): Boolean {
            // Matching is a lowercase substring test, for example "SubscriptionScreenActivity"
            // becomes "subscriptionscreenactivity", which contains "subscription", so it counts as
            // billing.
            val activityClassName = activity.javaClass.simpleName.lowercase()
            
            // 按 activity 类名检测
            val billingActivityNames = listOf(
                "billing", "purchase", "payment", "subscription"
            )
            
            val isBillingActivity = billingActivityNames.any { pattern ->
                activityClassName.contains(pattern)
            }
            
            // 检测应用记录的 billing 状态 (来自BaseAndroidApplication)
            val isApplicationBillingActive = if (context is BaseAndroidApplication) {
                // This branch is reached only when the context is the application object itself;
                // any other context contributes false.
                context.isBillingActivityActive()
            } else {
                false
            }
            
            // Either signal alone is enough to report billing as active.
            return isBillingActivity || isApplicationBillingActive
        }
    }
    
    /**
     * 初始化应用Open ads
     */
    fun initializeAppOpenAds() {
        // Returning here also leaves rewardedAdManager null, so this flag disables rewarded ads as
        // well.
        if (!settings.enableAppOpenAds) {
            return
        }
        
        // 获取当前进程名称，确保只在主应用进程中初始化
        val pid = android.os.Process.myPid()
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If the process list is unavailable or has no matching pid, the name falls back to the
        // package name and the process is treated as the main one.
        val currentProcessName = am.runningAppProcesses?.find { it.pid == pid }?.processName
            ?: application.packageName
        
        // 只在主应用进程中初始化广告Manager，避免多个进程中初始化
        if (currentProcessName.equals(application.packageName, ignoreCase = true)) {
            // Each qualifying call builds new managers, replacing any created earlier along with
            // their callbacks.
            appOpenAdManager = AppOpenAdManager(application, this)
            rewardedAdManager = RewardedAdManager(application, this)
            // This preload is skipped silently unless setUserProStatusProvider was called before
            // initialization.
            preloadAppOpenAd() // Auto 预加载应用Open ad
        }
    }
    
    /**
     * 展示激励广告
     */
    suspend fun showRewardedAd(activity: Activity, onUserEarnedRewardListener: s_2): Boolean {
        // 激励广告独立的资格检查
        val rewardedPolicyResult = shouldShowRewardedAd(activity)
        // A failed policy or a missing manager both return false without attempting to show
        // anything.
        if (!rewardedPolicyResult.canShow || rewardedAdManager == null) {
            return false
        }
        
        return rewardedAdManager?.showAd(activity, onUserEarnedRewardListener) ?: false
    }
    
    /**
     * 设置应用Open ad callback
     */
    fun setAppOpenAdCallback(callback: AppOpenAdManager.AppOpenAdCallback) {
        // A callback set before initializeAppOpenAds is dropped, because the manager is still
        // null.
        appOpenAdManager?.setCallback(callback)
    }
    
    /**
     * 检查展示策略后尝试展示应用Open ad
     */
    suspend fun showAppOpenAd(activity: Activity): Boolean {
        val appOpenPolicyResult = shouldShowAppOpenAd(activity)
        return if (appOpenPolicyResult.canShow) {
            // The ad manager is consulted only after every app-open policy check has passed.
            appOpenAdManager?.showAd(activity) ?: false
        } else {
            false
        }
    }
    
    /**
     * 预加载应用Open ad
     */
    fun preloadAppOpenAd() {
        // 确保userProStatusProvider可用
        if (userProStatusProvider == null) {
            // Without a provider, nothing is loaded or destroyed.
            return
        }
        
        // Each call starts a separate coroutine on the main dispatcher in a new scope, so this
        // method returns before any loading happens.
        CoroutineScope(Dispatchers.Main).launch {
            val isProUser = userProStatusProvider?.invoke() ?: false
            val shouldPreload = settings.preloadStrategy(isProUser)
            
            if (!shouldPreload) {
                // 如不符合预加载条件，销毁已加载的广告
                appOpenAdManager?.destroyAd()
                // When preloading is not allowed, this removes the app-open ad but leaves any
                // rewarded ad in place.
                return@launch
            }
            
            // 如已有有效广告，不需要重复加载
            if (appOpenAdManager?.isAdAvailable() == true && !expirationManager.isAdExpired()) {
                // Reload is skipped only if an ad is available and the shared clock says it has
                // not expired.
                return@launch
            }
            
            appOpenAdManager?.loadAd(application)
        }
    }
    
    /**
     * 设置激励广告callback
     */
    fun setRewardedAdCallback(callback: RewardedAdManager.RewardedAdCallback) {
        rewardedAdManager?.setCallback(callback)
    }
    
    /**
     * 设置用户 Pro 状态获取者
     */
    fun setUserProStatusProvider(provider: suspend () -> Boolean) {
        userProStatusProvider = provider
    }
    
    /**
     * 用户状态变更后重新评估广告预加载
     * @param isPro 当前用户是否为 Pro（未使用，状态由 userProStatusProvider 获取）
     */
    suspend fun onUserStatusChanged(isPro: Boolean) {
        // 重新执行广告预加载管理
        manageAdPreloading()
    }
    
    /**
     * 应用Open ad预加载管理
     */
    private suspend fun manageAdPreloading() {
        // The pro status is read here and read again inside preloadAppOpenAd's coroutine, so the
        // two readings can differ if the status changes in between.
        val shouldPreloadAds = settings.preloadStrategy(userProStatusProvider?.invoke() ?: false)
        
        if (shouldPreloadAds) {
            // 如果广告未加载或已过期，则执行加载
            if (appOpenAdManager?.isAdAvailable() != true || expirationManager.isAdExpired()) {
                preloadAppOpenAd()
            }
        } else {
            // 如果不需要预加载广告，就销毁所有已加载的广告
            appOpenAdManager?.destroyAd()
            // Unlike preloadAppOpenAd, this branch destroys the rewarded ad too.
            rewardedAdManager?.destroyAd()
        }
    }
    
    /**
     * 标记广告已加载
     */
    fun markAdLoaded() {
        // Only this call starts the expiration clock; without it, isAdExpired stays false and
        // loaded ads are never treated as stale.
        expirationManager.markAdLoaded()
    }
    
    /**
     * 判断当前是否可以展示 App Open 广告
     */
    suspend fun shouldShowAppOpenAd(activity: Activity): AdPolicyResult {
        // The application, not the activity, is passed as the context, which lets the billing
        // detector read the application's billing flag.
        return policyChecker.canShowAppOpenAd(activity, application)
    }
    
    /**
     * 判断当前是否可以展示激励广告
     */
    suspend fun shouldShowRewardedAd(activity: Activity): AdPolicyResult {
        return policyChecker.canShowRewardedAd(activity, application)
    }
    
    /**
     * 检查激励广告是否可用
     */
    fun isRewardedAdAvailable(): Boolean {
        // Before initialization this reports that no rewarded ad is available.
        return rewardedAdManager?.isAdAvailable() ?: false
    }
    
    /**
     * 获取激励广告最新错误
     */
    fun getRewardedAdLastError(): String? {
        return rewardedAdManager?.getLastError()
    }
    
    /**
     * 获取激励广告加载时间戳
     */
    fun getRewardedAdLoadTime(): Long {
        return rewardedAdManager?.getLoadTime() ?: 0L
    }
    
    /**
     * 获取激励广告加载status
     */
    fun getRewardedAdStatus(): Int {
        // Zero is returned when no rewarded manager exists.
        return rewardedAdManager?.getAdLoadStatus() ?: 0
    }
    
    /**
     * 手动加载激励广告
     */
    fun loadRewardedAd() {
        // The enable flag is checked up front, before any coroutine is started.
        if (!settings.enableRewardedAds) {
            return
        }
        
        CoroutineScope(Dispatchers.Main).launch {
            // 与 App Open 广告相同的预加载策略检查
            val isProUser = userProStatusProvider?.invoke() ?: false
            val shouldPreload = settings.preloadStrategy(isProUser)
            
            if (!shouldPreload) {
                rewardedAdManager?.destroyAd()
                // Like the app-open path, a disallowed preload destroys any rewarded ad that is
                // already loaded.
                return@launch
            }
            
            // 如已有有效广告，不需要重复加载
            if (rewardedAdManager?.isAdAvailable() == true && !expirationManager.isAdExpired()) {
                // Expiry uses the shared clock, so marking an app-open load also refreshes this
                // check.
                return@launch
            }
            
            // Loading happens only if a rewarded manager exists; before initialization this call
            // has no effect.
            rewardedAdManager?.loadAd(application)
        }
    }
    
    /**
     * 检查广告是否已过期
     */
    fun isAdExpired(): Boolean {
        return expirationManager.isAdExpired()
    }
    
    /**
     * 销毁所有广告
     */
    fun destroyAds() {
        appOpenAdManager?.destroyAd()
        rewardedAdManager?.destroyAd()
    }
    
    /**
     * 清理资源
     */
    fun cleanup() {
        destroyAds()
        // The managers are kept, but preloadAppOpenAd now returns early until a new provider is
        // set.
        userProStatusProvider = null
    }
}
