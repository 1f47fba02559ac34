/*
 * Keeps one FirebaseRemoteConfig per project id, reads the JSON string stored under
 * settings.configKey, parses it, and publishes the result through configFlow, with failures going
 * to errorFlow. initializeProjects must run first to fill the project map. Reads through
 * getRawRemoteConfig then suspend until configReady is completed by markConfigReady or
 * enableEarlyConfigAccess, for at most settings.timeoutMs. fetchMutex serializes forceRefresh,
 * getProcessedConfig and getMinimalVersionConfig, so flow, cache and listener updates never
 * interleave. ConfigCache remembers the last parsed JSON and its fetch time, and decides whether a
 * given RefreshReason warrants a server fetch.
 */
package framework.managers

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import framework.config.FirebaseProjectConfig
import framework.config.RefreshReason
import framework.config.RemoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class RemoteConfigManager(
    private val context: Context,
    val settings: RemoteConfigSettings,
    private val firebaseManager: FirebaseProjectManager,
    private val securityManager: SecurityManager
) {
    companion object {
        private const val TAG = "RemoteConfigManager"
    }

    /**
     * Filled only by initializeProjects, keyed by project id; lookups for any id not stored here
     * throw IllegalStateException.
     */
    private val remoteConfigs = mutableMapOf<String, FirebaseRemoteConfig>()
    private val configCache = ConfigCache(settings.cacheExpirationHours)
    /**
     * kotlinx Mutex is not reentrant, so code holding it must not call another locked method of
     * this class.
     */
    private val fetchMutex = Mutex()
    private val retryManager = RetryManager(settings.retryCount)
    /**
     * A var because resetActivationState swaps in a fresh deferred, so later awaits block again
     * until the next markConfigReady.
     */
    private var configReady: CompletableDeferred<Unit> = CompletableDeferred()
    private var lastError: Exception? = null
    private var configChangeListener: ((JSONObject) -> Unit)? = null

    suspend fun awaitConfigReady() {
        // Throws TimeoutCancellationException if nothing completes configReady within
        // settings.timeoutMs.
        withTimeout(settings.timeoutMs) {
            configReady.await()
        }
    }

    fun enableEarlyConfigAccess() {
        // The guard only skips a redundant complete; completing an already completed deferred has
        // no effect anyway.
        if (!configReady.isCompleted) {
            configReady.complete(Unit)
        }
    }

    suspend fun forceRefresh(reason: RefreshReason) {
        // Example: INITIALIZATION with a config already cached returns without fetching or taking
        // the lock.
        if (configCache.shouldForceRefresh(reason)) {
            // The lock is held across the network fetch, so concurrent getProcessedConfig calls
            // wait until it finishes.
            fetchMutex.withLock {
                try {
                    // Captured before the flow is overwritten so the change check below compares
                    // against the previous value.
                    val oldConfig = _configFlow.value
                    val remoteConfig = getRawRemoteConfigWithNoCache(settings.primaryProjectId)
                    val value = remoteConfig.getValue(settings.configKey).asString()
                    if (value.isNotEmpty()) {
                        val newConfig = JSONObject(value)
                        _configFlow.value = newConfig
                        configCache.updateCache(newConfig)
                        // Recorded only on success, so a failed DATABASE_UPGRADE refresh is
                        // attempted again on the next call.
                        configCache.markRefreshCompleted(reason)
                        // Compares serialized text; unlike getProcessedConfig, the listener also
                        // fires when no config was published before.
                        if (oldConfig?.toString() != newConfig.toString()) {
                            configChangeListener?.invoke(newConfig)
                        }
                    } else {
                        throw IllegalStateException("Remote config value is empty after force refresh")
                    }
                } catch (e: Exception) {
                    // The error is published and then rethrown; cache and flow keep their previous
                    // values.
                    _errorFlow.value = e
                    throw e
                }
            }
        }
    }

    suspend fun getDecryptedValue(
        key: String,
        projectId: String = "primary"
    ): String? {
        return try {
            val config = getProcessedConfig(projectId)
            // optString returns an empty string for a missing key, so absent keys yield null
            // rather than throwing.
            val encryptedValue = config.optString(key)
            if (encryptedValue.isNotEmpty()) {
                securityManager.decryptValue(encryptedValue) as String?
            } else null
        } catch (e: Exception) {
            // Every failure, including fetch fallback paths and decryption errors, collapses to
            // null.
            null
        }
    }

    /**
     * SECURITY: Minimal version config fetch.
     * Reads only minVersionConfigKey from the main config and fails hard if the value
     * was not fetched from the server, is empty, missing or invalid.
     */
    suspend fun getMinimalVersionConfig(
        projectId: String = "primary"
    ): JSONObject {
        // Reads the locally active values of the project; it does not itself fetch from the
        // server.
        return fetchMutex.withLock {
            try {
                val remoteConfig = getRawRemoteConfig(projectId)
                
                // CRITICAL: Main config is REQUIRED - no fallback allowed
                val mainValue = remoteConfig.getValue(settings.configKey)
                val remoteValue = mainValue.asString()
                
                // SECURITY: Ensure we got actual remote data, not defaults
                when (mainValue.source) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> {
                        // Good - got remote data
                    }
                    // A static source means neither a remote nor a default value exists, and
                    // asString then returns an empty string, so the empty check below throws.
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> {
                        // Static values fall through to the empty check below
                    }
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> {
                        // FAIL HARD - no defaults allowed for security
                        throw IllegalStateException("Critical error: Main config key '${settings.configKey}' is using default value. No remote config was ever fetched from server. App initialization must be blocked for security.")
                    }
                    else -> {
                        throw IllegalStateException("Critical error: Main config key '${settings.configKey}' has unknown source: ${mainValue.source}. App initialization must be blocked for security.")
                    }
                }
                
                if (remoteValue.isEmpty()) {
                    throw IllegalStateException("Critical error: Main config key '${settings.configKey}' returned empty value. App initialization must be blocked for security.")
                }
                
                val mainConfig = JSONObject(remoteValue)
                
                // Extract requiredVersion from main config
                val versionKey = settings.minVersionConfigKey.ifEmpty { "nan" }
                // optLong yields -1 when the key is absent or not numeric. Example: {"minVer": 42}
                // returns {"minVer":42}, while {"minVer": 0} throws below.
                val requiredVersion = mainConfig.optLong(versionKey, -1L)
                
                // CRITICAL: Fail hard if version config is missing or invalid
                if (!mainConfig.has(versionKey) || requiredVersion <= 0) {
                    throw IllegalStateException("Critical error: minVersionConfigKey '$versionKey' is missing or has invalid value ($requiredVersion) in main config JSON. App initialization must be blocked for security.")
                }
                
                // Return minimal config with only version info
                return@withLock JSONObject().apply {
                    put(versionKey, requiredVersion)
                }
                
            } catch (e: Exception) {
                // errorFlow receives the inner exception, while the caller gets it wrapped,
                // including this method's own IllegalStateExceptions and JSON parse errors.
                _errorFlow.value = e
                // SECURITY: No defaults allowed - propagate error to block app
                throw IllegalStateException("Version config validation failed - app initialization blocked for security", e)
            }
        }
    }

    suspend fun getProcessedConfig(
        projectId: String = "primary"
    ): JSONObject {
        // Same lock as forceRefresh; it reads the already activated values and never forces a
        // fetch.
        return fetchMutex.withLock {
            val currentConfig = _configFlow.value
            try {
                val remoteConfig = getRawRemoteConfig(projectId)
                val value = remoteConfig.getValue(settings.configKey).asString()
                
                if (value.isNotEmpty()) {
                    val newConfig = JSONObject(value)
                    _configFlow.value = newConfig
                    configCache.updateCache(newConfig)
                    // The listener is skipped on the first successful load, when no previous
                    // config was published.
                    if (currentConfig?.toString() != newConfig.toString() && currentConfig != null) {
                        configChangeListener?.invoke(newConfig)
                    }
                    newConfig
                } else {
                    // Falls back to the last cached JSON; an empty object is published to
                    // configFlow only when nothing was ever cached.
                    configCache.cachedConfig ?: JSONObject("{}").also { _configFlow.value = it }
                }
            } catch (e: Exception) {
                _errorFlow.value = e
                // Also reached on TimeoutCancellationException from awaitConfigReady, since it is
                // an Exception, so a readiness timeout returns the fallback instead of failing.
                configCache.cachedConfig ?: JSONObject("{}").also { _configFlow.value = it }
            }
        }
    }

    suspend fun getRawRemoteConfig(projectId: String = "primary"): FirebaseRemoteConfig {
        // Suspends until readiness is marked, so every locked reader above can wait up to
        // settings.timeoutMs while holding fetchMutex.
        awaitConfigReady()
        return remoteConfigs[projectId] ?: throw IllegalStateException("Remote config not initialized for project: $projectId")
    }

    /**
     * Get raw remote config with NO CACHE - forces fresh fetch from server
     */
    suspend fun getRawRemoteConfigWithNoCache(projectId: String = "primary"): FirebaseRemoteConfig {
        // Unlike getRawRemoteConfig, this does not wait for configReady.
        val remoteConfig = remoteConfigs[projectId]
            ?: throw IllegalStateException("Remote config not initialized for project: $projectId")

        // Configure for immediate fetch with no minimum interval
        val noCacheSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        // The zero-interval settings stay on the instance, so later fetches on it also skip the
        // minimum interval until initializeProjects sets them again.
        remoteConfig.setConfigSettingsAsync(noCacheSettings).await()
        
        // Force fetch and activate to get fresh data from server
        remoteConfig.fetchAndActivate().await()
        
        return remoteConfig
    }

    private val _configFlow = MutableStateFlow<JSONObject?>(null)
    val configFlow: StateFlow<JSONObject?> = _configFlow

    private val _errorFlow = MutableStateFlow<Exception?>(null)
    val errorFlow: StateFlow<Exception?> = _errorFlow

    suspend fun initializeProjects(projects: List<FirebaseProjectConfig>) {
        // Each project is handled independently; any exception only skips that project, and
        // projects without a FirebaseApp are skipped silently.
        projects.forEach { project ->
            try {
                val firebaseApp = firebaseManager.getFirebaseApp(project.projectId)
                if (firebaseApp != null) {
                    val remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)
                    val configSettings = remoteConfigSettings {
                        // Example: cacheExpirationHours 12 gives a minimum fetch interval of
                        // 43,200 seconds.
                        minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(settings.cacheExpirationHours.toLong())
                    }
                    remoteConfig.setConfigSettingsAsync(configSettings).await()
                    // Stored before fetching, so the project stays usable with its previously
                    // activated or default values even when the fetch fails.
                    remoteConfigs[project.projectId] = remoteConfig
                    
                    try {
                        // Attempt fetch but don't rely on it
                        remoteConfig.fetchAndActivate().await()
                    } catch (e: Exception) {
                        // Fetch failure is ignored here
                    }
                    
                    try {
                        val all = remoteConfig.all
                        all.forEach { (key, value) ->
                        }
                    } catch (e: Exception) {
                        // Failures while reading the values are ignored
                    }
                }
            } catch (e: Exception) {
                // Intentionally ignore projects with errors
            }
        }
    }

    /**
     * The empty {} fallback also counts as a published config here.
     */
    fun isConfigActivated(): Boolean = configReady.isCompleted && _configFlow.value != null

    fun markConfigReady() {
        if (!configReady.isCompleted) {
            configReady.complete(Unit)
        }
    }

    fun markFullConfigReady() = enableEarlyConfigAccess()

    /**
     * Neither remoteConfigs nor configCache is cleared, so getProcessedConfig can still fall back
     * to the cached JSON after a reset.
     */
    fun resetActivationState() {
        configReady = CompletableDeferred()
        _configFlow.value = null
        _errorFlow.value = null
        lastError = null
    }

    fun setConfigChangeListener(listener: (JSONObject) -> Unit) {
        configChangeListener = listener
    }

    /**
     * True whenever the cache has expired, since SCHEDULED_REFRESH maps to isExpired.
     */
    fun shouldForceRefresh(): Boolean = configCache.shouldForceRefresh(RefreshReason.SCHEDULED_REFRESH)

    /**
     * Allows at most maxRetries retries, each more than 15 seconds after the previous one; reset
     * restores the full budget.
     */
    inner class RetryManager(private val maxRetries: Int) {
        private var currentRetryCount = 0
        private var lastRetryTime = 0L
        private val retryDelayMs = 15 * 1000L

        fun shouldRetry(): Boolean {
            val currentTime = System.currentTimeMillis()
            // lastRetryTime starts at 0, so the first check passes the delay condition
            // immediately.
            return currentRetryCount < maxRetries && (currentTime - lastRetryTime) > retryDelayMs
        }

        fun recordRetry() {
            currentRetryCount++
            lastRetryTime = System.currentTimeMillis()
        }

        fun reset() {
            currentRetryCount = 0
            lastRetryTime = 0
        }
    }

    /**
     * Tracks the last parsed config, when it was stored, and which refresh reasons have completed.
     */
    inner class ConfigCache(private val expirationHours: Int) {
        private var lastFetchTime = 0L
        var cachedConfig: JSONObject? = null
            private set
        private val lastRefreshReasons = mutableSetOf<RefreshReason>()

        fun isExpired(): Boolean {
            val currentTime = System.currentTimeMillis()
            // Example: 12 hours is 43,200,000 ms; lastFetchTime starts at 0, so the cache counts
            // as expired until the first updateCache.
            return currentTime - lastFetchTime > TimeUnit.HOURS.toMillis(expirationHours.toLong())
        }

        fun updateCache(config: JSONObject) {
            cachedConfig = config
            lastFetchTime = System.currentTimeMillis()
        }

        fun markRefreshCompleted(reason: RefreshReason) {
            lastRefreshReasons.add(reason)
        }

        fun shouldForceRefresh(reason: RefreshReason): Boolean {
            return when (reason) {
                // Since the set is never cleared, a database upgrade forces at most one successful
                // refresh per instance.
                RefreshReason.DATABASE_UPGRADE -> !lastRefreshReasons.contains(reason)
                // Only forces a fetch when nothing was ever cached, regardless of age.
                RefreshReason.INITIALIZATION -> cachedConfig == null
                RefreshReason.MANUAL_REQUEST -> isExpired()
                RefreshReason.SCHEDULED_REFRESH -> isExpired()
            }
        }
    }
}
