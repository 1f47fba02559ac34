package framework.core

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import bin.ghost.gho
import com.google.firebase.auth.FirebaseAuth
import dg.f_2
import framework.config.FrameworkConfiguration
import framework.config.VersionCheckResult
import framework.managers.AdPolicyManager
import framework.managers.AppUpdateManager
import framework.managers.VersionEnforcer
import ke.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Framework Application Class with Version Check
 * 
 * Clients must extend this class and must override:
 * - getFrameworkConfiguration(): Framework configuration
 * - getIsUserProStatus(): Pro user status checker
 * - getInstallReferrerData(): App-specific install data retrieval
 * - getBuildConfigVersionCode(): App version code
 * - getBuildConfigDebug(): Debug/release mode
 * - isBillingActivityActive(): Billing activity state
 * 
 * Clients may override processAppSpecificRemoteConfig() for app-specific config processing.
 */
abstract class BaseAndroidApplication : Application(), DefaultLifecycleObserver {
    
    companion object {
        private const val TAG = "BaseAndroidApplication"

        init {
            // The native library loads when the class is first initialized, before any instance or
            // onCreate runs, so native calls made by gho.z or later code can resolve.
            System.loadLibrary("yrf")
            gho.z(true)
        }
    }
    
    /**
     * Framework manager instance
     * Throws if used before onCreate() has created it
     */
    lateinit var frameworkManager: FrameworkManager
        /**
         * Only this class assigns the manager, once, in onCreate.
         */
        private set
    
    // Configuration activation state
    var remoteConfigActivated: Boolean = false
    
    // Application start time for tracking
    private var applicationStartTime: Long = 0L
    
    // ================================================================================================
    // ABSTRACT METHODS - CLIENTS MUST IMPLEMENT
    // ================================================================================================
    
    /**
     * [CLIENT MUST IMPLEMENT]
     * Pro user status checker - app-specific implementation
     */
    abstract suspend fun getIsUserProStatus(): Boolean
    
    /**
     * [CLIENT MUST IMPLEMENT]
     * Install referrer data retrieval - app-specific implementation
     */
    abstract suspend fun getInstallReferrerData(): String?
    
    /**
     * Fetch the decryption key through the framework manager
     * Returns null if the framework manager is not initialized
     */
    fun getDecryptionKeyIfAvailable(): String? {
        return if (::frameworkManager.isInitialized) {
            // This blocks the calling thread until the manager answers. Calling it from the main
            // thread stalls the UI for that time.
            runBlocking { frameworkManager.getDecryptionKeyIfAvailable() }
        } else {
            null
        }
    }
    
    /**
     * Get app version code from BuildConfig
     */
    abstract fun getBuildConfigVersionCode(): Int
    
    /**
     * Get debug/release mode from BuildConfig
     */
    abstract fun getBuildConfigDebug(): Boolean
    
    /**
     * Framework configuration
     */
    abstract fun getFrameworkConfiguration(): FrameworkConfiguration
    
    // ================================================================================================
    // CONFIGURATION READY CALLBACK - Activities can wait for remote config
    // ================================================================================================
    
    /**
     * Map of activities waiting for configuration refresh to complete
     */
    private val activityConfigCallbacks = mutableMapOf<Activity, () -> Unit>()
    
    /**
     * Map of activities waiting for security failure / kill app
     */
    private val activitySecurityFailureCallbacks = mutableMapOf<Activity, () -> Unit>()
    
    // ================================================================================================
    // LIFECYCLE HOOKS
    // ================================================================================================
    
    override fun onCreate() {
        super.onCreate()
        
        // Record application start time
        applicationStartTime = System.currentTimeMillis()
        // This property is declared further down, but its initializer has already run in the
        // constructor. Assigning it here resets it for each process start.
        isAppOpenAdShown = false  // Reset app open ad state on launch
        frameworkManager = FrameworkManager(this, getFrameworkConfiguration())
        
        // Add process lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        
        // Initialize framework (non-blocking)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Hybrid initialization flow (Firebase + install referrer + database version check)
                val startupResult = StartupInitializer.initializeForApp(
                    context = this@BaseAndroidApplication,
                    config = getFrameworkConfiguration()
                )

                // On VersionCheckFailed, remote config is never activated. doNotLoadOrShowAd stays
                // true and registered config callbacks are never called on this path.
                when (startupResult) {
                    is StartupResult.VersionCheckFailed -> {
                        // Store pending version check result - activities will handle it when they resume
                        setPendingVersionCheckResult(startupResult.versionResult)
                        
                        // Stop here - do not continue with framework initialization
                        return@launch
                    }
                    
                    is StartupResult.Success -> {
                        activateRemoteConfig()
                    }
                    
                    is StartupResult.Error -> {
                        // Throw only if secure initialization is required
                        if (getFrameworkConfiguration().securitySettings.requireSecureInitialization) {
                            // Notify activities before throwing
                            notifyActivitiesSecurityFailure()
                            
                            // This throw happens inside the surrounding try, so the catch below
                            // also handles it. That catch calls the security failure callbacks a
                            // second time and rethrows it wrapped in a new SecurityException.
                            throw SecurityException("Framework error initialization required: ${startupResult.message}")
                            
                        } else {
                            // Continue with local configs as fallback
                            activateRemoteConfig()
                        }
                    }
                }
                
            } catch (e: Exception) {
                // Throw only if secure initialization is required
                if (getFrameworkConfiguration().securitySettings.requireSecureInitialization) {
                    // Notify activities before throwing
                    notifyActivitiesSecurityFailure()
                    
                    // An exception escaping launch on Dispatchers.Main goes to the thread's
                    // uncaught exception handler, which normally ends the process. That is why the
                    // callbacks are notified first.
                    throw SecurityException("Framework initialization required due to exception: ${e.message}", e)
                    
                } else {
                    // Continue with local configs as fallback
                    activateRemoteConfig()
                }
            }
        }
        
        // Registered after launch, but Dispatchers.Main queues the coroutine body to run after
        // onCreate returns. So this callback is already in place before startup begins.
        frameworkManager.setVersionCheckCallback { versionResult ->
            onVersionCheckFailed(versionResult)
        }
    }
    
    override fun onCreate(owner: LifecycleOwner) {
    }
    
    override fun onStart(owner: LifecycleOwner) {
        onMoveToForeground()
    }
    
    override fun onResume(owner: LifecycleOwner) {
    }
    
    override fun onPause(owner: LifecycleOwner) {
    }
    
    override fun onStop(owner: LifecycleOwner) {
        onMoveToBackground()
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        // Cleanup will be handled in onTerminate
    }
    
    override fun onTerminate() {
        super.onTerminate()
        if (::frameworkManager.isInitialized) {
            // The manager exists only after onCreate. This guard avoids an
            // UninitializedPropertyAccessException if onCreate never ran.
            frameworkManager.cleanup()
        }
    }
    
    override fun onLowMemory() {
        super.onLowMemory()
    }
    
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
    
    // ================================================================================================
    // RE-ENTRY AFTER DATABASE VERSION CHECK
    // ================================================================================================
    
    /**
     * Re-runs the remaining initialization steps (3-11) after the database version check passes
     */
    suspend fun resumeFromDatabaseVersionCheck() {
        // With no manager, this returns without resetting anything or notifying anyone.
        if (!::frameworkManager.isInitialized) return
        
        // Reset config activation state, keeping activities that are waiting for config
        val waitingCallbacks = activityConfigCallbacks.toMap()
        resetConfigActivationState()
        activityConfigCallbacks.putAll(waitingCallbacks)
        try {
            frameworkManager.executeSteps3to11()
            activateRemoteConfig()
        } catch (e: Exception) {
            // When secure initialization is required, activities are notified of the security
            // failure and the error is rethrown to the caller.
            if (!getFrameworkConfiguration().securitySettings.requireSecureInitialization) {
                activateRemoteConfig()
            } else {
                notifyActivitiesSecurityFailure()
                throw SecurityException("Framework re-initialization required due to exception: ${e.message}", e)
            }
        }
    }
    
    // ================================================================================================
    // FRAMEWORK ACCESSOR FUNCTIONS
    // ================================================================================================
    
    /**
     * Check if framework is properly initialized
     */
    fun isFrameworkInitialized(): Boolean {
        // Both checks are needed: the lateinit field may be unset, and the manager may exist
        // without having finished initializing.
        return ::frameworkManager.isInitialized && frameworkManager.isInitialized
    }

    fun isRemoteConfigActivated(): Boolean {
        return if (::frameworkManager.isInitialized) frameworkManager.isRemoteConfigActivated else false
    }

    /**
     * Check for app updates and enforce the required version
     */
    fun checkForUpdatesAndEnforce(activity: Activity) {
        if (::frameworkManager.isInitialized) {
            frameworkManager.checkForUpdatesAndEnforce(activity, getBuildConfigVersionCode())
        }
    }

    /**
     * Ask the framework manager to refresh the remote config
     */
    fun requestRemoteConfigRefresh() {
        if (::frameworkManager.isInitialized) {
            frameworkManager.requestRemoteConfigRefresh()
        }
    }
    
    // ================================================================================================
    // FIREBASE PROJECT ACCESSOR FUNCTIONS
    // ================================================================================================
    
    /**
     * Get Firebase functions instance for specific project
     * @param projectId Project identifier
     * @return Firebase functions instance or null if framework not initialized
     */
    fun getFirebaseFunctions(projectId: String = "primary"): f_2? {
        return if (::frameworkManager.isInitialized) frameworkManager.getFirebaseFunctions(projectId) else null
    }
    
    /**
     * Get Firebase Auth instance for specific project
     * @param projectId Project identifier
     * @return FirebaseAuth instance or null if framework not initialized
     */
    fun getFirebaseAuth(projectId: String = "primary"): FirebaseAuth? {
        return if (::frameworkManager.isInitialized) frameworkManager.getFirebaseAuth(projectId) else null
    }
    
    /**
     * Get Firebase app instance for specific project
     * @param projectId Project identifier
     * @return Firebase app instance or null if framework not initialized
     */
    fun getFirebaseApp(projectId: String = "primary"): h_2? {
        return if (::frameworkManager.isInitialized) frameworkManager.getFirebaseProject(projectId) else null
    }
    
    fun getAdPolicyManager(): AdPolicyManager? {
        return if (::frameworkManager.isInitialized) frameworkManager.adPolicyManager else null
    }
    
    fun getVersionEnforcer(): VersionEnforcer? {
        return if (::frameworkManager.isInitialized) frameworkManager.versionEnforcer else null
    }
    
    fun getAppUpdateManager(activity: Activity): AppUpdateManager? {
        return if (::frameworkManager.isInitialized) frameworkManager.getAppUpdateManager(activity) else null
    }

    fun getDecryptionKeyDirectly(): String? {
        return try {
            // This reads the stored key straight from private preferences and does not depend on
            // frameworkManager. It returns null when the key is absent or the read throws.
            val prefs = getSharedPreferences("framework_security", android.content.Context.MODE_PRIVATE)
            prefs.getString("aes_key", null)
        } catch (e: Exception) {
            null
        }
    }
    // ================================================================================================
    // ACTIVITY CONFIGURATION CALLBACK SYSTEM
    // ================================================================================================
    
    /**
     * Register activity to be notified when configuration refresh completes
     * Activities can use this to wait for remote config before initializing certain functionalities
     * 
     * @param activity The activity to register
     * @param callback Function to call when configuration refresh completes
     */
    fun registerActivityForConfigUpdates(activity: Activity, callback: () -> Unit) {
        activityConfigCallbacks[activity] = callback
        
        // Check if there's a pending version check result (activity opened after version check failed)
        val pendingResult = pendingVersionCheckResult.value
        // This covers activities that open after the failure was stored: they get the stored
        // result at registration instead of waiting for a broadcast.
        if (pendingResult != null && activity is FrameworkActivity) {
            // Immediately notify this activity about the version check failure
            try {
                activity.onVersionCheckFailed(pendingResult)
            } catch (e: Exception) {
            }
        }
        
        // Check if remote config is already activated and immediately notify if so
        if (remoteConfigActivated) {
            // This runs synchronously inside registration when config is already active, so the
            // caller's callback may run before this method returns.
            callback()
        }
    }
    
    /**
     * Register activity to be notified when app needs to be killed due to security failure
     * 
     * @param activity The activity to register for security failure notification
     * @param callback Function to call when security failure occurs (typically kills app)
     */
    fun registerActivityForSecurityFailure(activity: Activity, callback: () -> Unit) {
        activitySecurityFailureCallbacks[activity] = callback
    }
    
    /**
     * Unregister activity from configuration update notifications
     * Should be called in activity's onDestroy()
     * 
     * @param activity The activity to unregister
     */
    fun unregisterActivityForConfigUpdates(activity: Activity) {
        activityConfigCallbacks.remove(activity)
        // This removes the activity from both maps. The maps hold strong references, so skipping
        // this keeps destroyed activities reachable.
        activitySecurityFailureCallbacks.remove(activity)
    }
    
    /**
     * Handle version check failure - called when Firebase DB has higher version
     * This is called by FrameworkManager when version check fails
     */
    internal fun onVersionCheckFailed(versionResult: VersionCheckResult) {
        
        // Store the pending result first
        setPendingVersionCheckResult(versionResult)
        
        // Notify all registered activities
        notifyActivitiesVersionCheckFailed(versionResult)
        
        // Hook for app-specific handling
        onVersionCheckFailureDetected(versionResult)
    }
    
    /**
     * Notify all registered activities about version check failure
     * When Firebase DB has higher version, all activities should handle this
     */
    private fun notifyActivitiesVersionCheckFailed(versionResult: VersionCheckResult) {
        
        // Only activities in the config-update map are reached. An activity registered only for
        // security failure is not notified.
        activityConfigCallbacks.keys.forEach { activity ->
            // Try to notify any FrameworkActivity
            if (activity is FrameworkActivity) {
                try {
                    activity.onVersionCheckFailed(versionResult)
                } catch (e: Exception) {
                }
            }
        }
    }
    
    /**
     * Hook for apps to add custom logic when version check fails
     * Called automatically when Firebase DB has higher version than app
     * 
     * @param versionResult The version check result
     */
    open fun onVersionCheckFailureDetected(versionResult: VersionCheckResult) {
        // Default: no action - activities will handle via onVersionCheckFailed()
    }
    
    /**
     * Notify all registered activities that configuration refresh is complete
     */
    private fun notifyActivitiesConfigReady() {
        activityConfigCallbacks.values.forEach { callback ->
            try {
                callback()
            } catch (e: Exception) {
                // Silent exception handling
            }
        }
    }
    
    /**
     * Notify all activities to reactivate their splash screens before re-initialization
     */
    private fun notifyActivitiesForSplashReactivation() {
        activityConfigCallbacks.keys.forEach { activity ->
            if (activity is FrameworkActivity) {
                // Unlike the other notifiers, this has no try/catch. An exception from one
                // activity stops the loop and propagates to forceRefreshAfterOneHour.
                activity.reactivateSplashScreen()
            }
        }
    }
    
    /**
     * Notify all activities registered for security failure
     */
    private fun notifyActivitiesSecurityFailure() {
        activitySecurityFailureCallbacks.values.forEach { callback ->
            try {
                callback()
            } catch (e: Exception) {
            }
        }
    }
    
    // ================================================================================================
    // APP OPEN AD STATE
    // ================================================================================================
    
    private var shouldProcessAppOpenAd = false  // Set by onStart/onStop for background detection
    var isAppOpenAdShown = false
    var skipAppOpenAdForOnce = false  // Flag to skip app open ad from one specific activity only
    
    /**
     * Whether a billing/subscription activity is currently active
     */
    abstract fun isBillingActivityActive(): Boolean

    /**
     * Called when app moves to foreground (onStart)
     */
    private fun onMoveToForeground() {
        shouldProcessAppOpenAd = true
    }
    
    /**
     * Called when app moves to background (onStop)
     */
    private fun onMoveToBackground() {
        shouldProcessAppOpenAd = false
    }
    
    /**
     * Called by activities when their window focus changes
     * Handles the app open ad after the app returns to the foreground
     */
    fun onActivityWindowFocusChanged(hasFocus: Boolean, activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            // Both checks run on Main when the coroutine executes, not when the focus event
            // arrives. The ad is considered only once per foreground transition.
            if (!hasFocus || !shouldProcessAppOpenAd) return@launch
            // Cleared before the skip and eligibility checks, so a skipped or blocked attempt
            // still consumes this foreground's single chance.
            shouldProcessAppOpenAd = false
            if (skipAppOpenAdForOnce) {
                // The skip flag applies to exactly one foreground return and then resets.
                skipAppOpenAdForOnce = false
                return@launch
            }
            if (doNotLoadOrShowAd || isBillingActivityActive()) return@launch
            getAdPolicyManager()?.getAppOpenAdIfEligible()?.show(activity)
        }
    }
    
    // ================================================================================================
    // APPLICATION-SPECIFIC HOOKS (Client can override)
    // ================================================================================================
    
    /**
     * Called after framework is successfully initialized
     */
    internal fun onFrameworkInitialized() {
    }
    
    /**
     * Called after remote configuration is updated
     * Clients can override for app-specific config handling
     *
     * @param newConfig The new remote configuration
     */
    open fun onRemoteConfigUpdated(newConfig: JSONObject) {
        try {
            runBlocking {
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * Called when remote config is activated (normal refresh)
     * Clients can override for app-specific activation actions
     */
    open fun onRemoteConfigActivated() {
        // Clients can override this for app-specific activation handling
    }
    
    
    /**
     * Called after Firebase key exchange is successful
     * Clients can override for additional setup
     */
    open fun onFirebaseKeyExchangeSuccess() {
        // Clients can override this for post-key-exchange setup
    }
    
    // ================================================================================================
    // AD MANAGER INTEGRATION METHODS
    // ================================================================================================
    
    /**
     * Preload app open ad if eligible
     * Can be called from activities when needed
     */
    fun preloadAppOpenAdIfNeeded() {
        if (::frameworkManager.isInitialized) {
            frameworkManager.adPolicyManager.preloadAppOpenAd()
        }
    }

    /**
     * Re-runs initialization when at least an hour has passed since launch
     * Returns true when the re-initialization completed
     */
    suspend fun forceRefreshAfterOneHour(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceStart = currentTime - applicationStartTime
        val oneHourMs = 60 * 60 * 1000L // 1 hour in milliseconds
        
        // Measured from onCreate's start time. For example, 59 minutes (3,540,000 ms) is below
        // 3,600,000, so this returns false without touching any state.
        if (timeSinceStart < oneHourMs) {
            return false
        }
        
        // Notify all activities to reactivate their splash screens before re-initialization
        notifyActivitiesForSplashReactivation()
        
        // Reset all config activation state before re-initialization, keeping waiting activities
        val waitingCallbacks = activityConfigCallbacks.toMap()
        resetConfigActivationState()
        activityConfigCallbacks.putAll(waitingCallbacks)
        
        // Resume from database version check flow
        return try {
            // resumeFromDatabaseVersionCheck resets activation state again and rethrows step
            // failures only when secure initialization is required. So true means the steps ran.
            resumeFromDatabaseVersionCheck()
            true
        } catch (e: Exception) {
            if (!getFrameworkConfiguration().securitySettings.requireSecureInitialization) {
                activateRemoteConfig()
            }
            false
        }
    }
    
    // ================================================================================================
    // REMOTE CONFIG HOOKS
    // ================================================================================================
    
    /**
     * Activate remote configuration after successful decryption
     * This is called internally when configs are successfully decrypted
     */
    private fun activateRemoteConfig() {
        // The flag is set before notifying, so anything a callback checks already sees the config
        // as active.
        remoteConfigActivated = true
        
        // Allow ads again
        doNotLoadOrShowAd = false
        
        // Call the overridable hook for app-specific logic
        onRemoteConfigActivated()
        
        // Notify all registered activities that config is ready
        notifyActivitiesConfigReady()
        
        // Initialize ad manager with user status provider and load app open ad
        frameworkManager.adPolicyManager.setUserProStatusProvider { getIsUserProStatus() }
        // Auto-preload after remote config is activated
        frameworkManager.adPolicyManager.preloadAppOpenAd()
    }

    /**
     * Process app-specific remote configuration
     * 
     * @param decryptedConfig The decrypted app-specific configuration JSON
     */
     open fun processAppSpecificRemoteConfig(decryptedConfig: JSONObject) {
    }

    /**
     * Decrypt a remote config value
     * 
     * @param key The remote config key
     * @return Decrypted value or null if the framework is not initialized
     */
    fun decryptRemoteConfigValue(key: String): String? {
        return if (::frameworkManager.isInitialized) {
            // This blocks the calling thread for the duration of the decryption.
            runBlocking { RemoteConfigDecryption(this@BaseAndroidApplication, key) }
        } else {
            null
        }
    }

    // ================================================================================================
    // RESET CONFIGURATION ACTIVATION STATE
    // ================================================================================================
    
    /**
     * Reset configuration activation state for next session
     * This should be called when a new session begins
     */
    fun resetConfigActivationState() {
        remoteConfigActivated = false
        // Ads stay blocked until activateRemoteConfig runs again.
        doNotLoadOrShowAd = true
        skipAppOpenAdForOnce =false
        // Clearing drops every registered activity. Activities must register again after a reset,
        // or they miss the next config-ready and version-failure notifications.
        activityConfigCallbacks.clear()
        // Also reset config manager state
        if (::frameworkManager.isInitialized) {
            try {
                frameworkManager.remoteConfigManager.resetActivationState()
            } catch (e: Exception) {
            }
        }
    }

    // ================================================================================================
    // AD CONTROL PROPERTIES
    // ================================================================================================
    
    /**
     * When true, blocks all ad loading and showing
     * - true: Default state (app launch or before remote config)
     * - false: Remote config activated and ads are allowed
     */
    var doNotLoadOrShowAd: Boolean = true
    
    private val _pendingVersionCheckResult = MutableStateFlow<VersionCheckResult?>(null)
    /**
     * Read-only view. Writes go through setPendingVersionCheckResult so that activities get
     * notified.
     */
    val pendingVersionCheckResult: StateFlow<VersionCheckResult?> = _pendingVersionCheckResult
    
    fun getPendingVersionCheckResult(): VersionCheckResult? {
        return _pendingVersionCheckResult.value
    }
    
    fun setPendingVersionCheckResult(result: VersionCheckResult?) {
        _pendingVersionCheckResult.value = result
        // A non-null result is pushed to registered activities here. onVersionCheckFailed then
        // notifies them again, so FrameworkActivity.onVersionCheckFailed can run twice for one
        // failure.
        if (result != null && activityConfigCallbacks.isNotEmpty()) {
            notifyActivitiesVersionCheckFailed(result)
        }
    }

    fun clearPendingVersionCheckResult() {
        // Passing null clears the state without notifying anyone.
        setPendingVersionCheckResult(null)
    }
}
