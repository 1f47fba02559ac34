package framework.core

import android.app.Activity
import android.util.Base64
import framework.config.EnforcementAction
import framework.config.FrameworkConfiguration
import framework.config.RefreshReason
import framework.config.VersionCheckResult
import framework.managers.AdPolicyManager
import framework.managers.AppUpdateManager
import framework.managers.DatabaseVersionManager
import framework.managers.FirebaseProjectManager
import framework.managers.ModuleLoadingManager
import framework.managers.RemoteConfigManager
import framework.managers.SecurityManager
import framework.managers.UpdateFlowCoordinator
import framework.managers.VersionEnforcer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Core framework manager utilizing Service Registry pattern.
 *
 * FrameworkManager acts as the central orchestrator and Service Registry for all framework components,
 * providing a single point of access for dependency injection and maintaining clean separation of concerns.
 *
 * ## Architecture Philosophy: Component Facade + Coordinator
 *
 * FrameworkManager serves as both:
 * 1. **Component Facade**: Direct access to core components via delegation
 * 2. **Infrastructure Coordinator**: Orchestrates the phased initialization with coordination logic
 *
 * ### Service Registry Benefits:
 * - **Single Access Point**: Eliminates the need for multiple dependency access paths
 * - **Type Safety**: Direct property access with compile-time type checking
 * - **Lifecycle Management**: Manages initialization order and availability
 * - **State Validation**: Ensures components are ready before access via getters
 *
 * ### Property Access Pattern:
 * ```kotlin
 * // Direct property access (preferred for all components)
 * frameworkManager.databaseVersionManager.shouldForceConfigFetch()
 * frameworkManager.remoteConfigManager.getProcessedConfig()
 * frameworkManager.moduleLoadingManager.hasPendingModules(securityManager)
 * frameworkManager.adPolicyManager.initializeAppOpenAds()
 * ```
 *
 * ## Architecture:
 * ```
 *                      FrameworkManager (Self-Contained + Coordination + Component Facade)
 *                                    ↓
 *              ┌─────────────────────┼─────────────────────┐
 *              ↓                     ↓                     ↓
 *      Version Management    Core Infrastructure    Security & Modules
 *      │ versionEnforcer     │ firebaseProject      │ securityManager
 *      │ updateFlowCoord     │ databaseVersion      │ moduleLoading
 *      └────────────────────┼─────────────────────────┼──────────────
 *                           ↓                         ↓
 *                  Ad Policy                   Configuration Mgmt
 *                  │ adPolicyManager           │ remoteConfigManager
 *                  └──────────────────────────────┼─────────────
 *                                 ↓               ↓               ↓
 *                          FirebaseProjectManager  Other Firebase Components
 * ```
 *
 * ## Component Responsibilities:
 * **Component Facades (Direct Property Access):**
 * - **FirebaseProjectManager**: Multi-project Firebase lifecycle management infrastructure
 * - **DatabaseVersionManager**: Version-based configuration invalidation infrastructure
 * - **ModuleLoadingManager**: Dynamic module management facade for secure loading
 * - **AdPolicyManager**: Centralized ad policy management for unified ad type controls
 *
 * **Dependency Injection (Property Validation):**
 * - **SecurityManager**: Cryptographic security, SREQ/SRESP, signing infrastructure
 * - **RemoteConfigManager**: Remote configuration with security integration
 * - **UpdateFlowCoordinator**: App update flow coordination with version checking
 *
 * **Application Integration:**
 * - **AppUpdateManager**: Play Store update checking infrastructure (injected per-activity)
 *
 * **Infrastructure:**
 * - **VersionEnforcer**: Version compliance and enforcement logic infrastructure
 *
 * **Framework Responsibilities:**
 * - Sequential phased initialization with callback coordination
 * - Component dependency injection and lifecycle validation
 * - Version checking orchestration for first and resume activities
 * - Cross-component communication and event handling
 *
 * **Application Responsibilities (via Callback Interface):**
 * - User experience decisions (toast messages, dialogs, UI actions)
 * - Activity context management and UI thread execution
 * - Analytics and logging decisions for version-related events
 * - Error handling strategies and recovery workflows
 * - Remote config value extraction and interpretation
 *
 * @param application The application instance used for callback communication
 * @param config Complete framework configuration
 */
@Suppress("KDocMissingDocumentation")
public class FrameworkManager(
    private val application: BaseAndroidApplication,
    private val config: FrameworkConfiguration
) {
    
    // Kept explicit null - initial callback assignment
    private var initializationCallback: ((Activity) -> Unit)? = null

    public val firebaseProjectManager: FirebaseProjectManager = FirebaseProjectManager(
        context = config.context,
        configs = config.firebaseProjects
    )
    
    public val databaseVersionManager: DatabaseVersionManager = DatabaseVersionManager(
        context = config.context,
        settings = config.databaseVersionSettings
    )
    
    public val adPolicyManager: AdPolicyManager = AdPolicyManager(
        application = application,
        settings = config.adPolicySettings
    )
        
    /* initialized tracks framework initialization state.
       Starts as false, becomes true in Phase 5 and is reset by cleanup(). */
    private var initialized: Boolean = false
    
    // Backing fields set by initializeDependencies()
    private var _securityManager: SecurityManager? = null
    private var _remoteConfigManager: RemoteConfigManager? = null
    private var _updateFlowCoordinator: UpdateFlowCoordinator? = null
    
    // COMPONENTS DEPENDENT ON SECURITY MANAGER
    // These components require SecurityManager to be initialized first via initializeDependencies()
    
    public val remoteConfigManager: RemoteConfigManager
        get() = _remoteConfigManager ?: throw IllegalStateException(
            "Framework not initialized - call after framework initialization completes"
        )
    
    // SYSTEM COMPONENTS (or CORE INFRASTRUCTURE) - Initialized with FrameworkManager
    
    
    public val moduleLoadingManager: ModuleLoadingManager = ModuleLoadingManager(
        context = config.context,
        settings = config.moduleLoadingSettings,
        callback = config.moduleLoadingSettings.callback
    )
    
    
    /**
     * The Security Manager. Available once initializeDependencies() has run
     * during framework initialization.
     *
     * @return The Security Manager instance
     * @throws IllegalStateException if framework not yet initialized
     */
    
    public val securityManager: SecurityManager
        get() = _securityManager ?: throw IllegalStateException(
            "Framework not initialized - call after framework initialization completes"
        )
        
    
    
    /**
     * Like the other dependency getters, this throws until initializeDependencies() has run, which
     * happens in Phase 1.5 in strict mode and otherwise in Phase 3.
     */
    public val updateFlowCoordinator: UpdateFlowCoordinator
        get() = _updateFlowCoordinator ?: throw IllegalStateException(
            "Framework not initialized - call after framework initialization completes"
        )
    
    
    public val versionEnforcer: VersionEnforcer = VersionEnforcer(
        settings = config.appUpdateSettings
    )
    
    
    public val isInitialized: Boolean
        get() = initialized
    
    
    
    /**
     * False until RemoteConfigManager exists, so this can be read before initialization without
     * throwing.
     */
    public val isRemoteConfigActivated: Boolean
        get() = _remoteConfigManager?.isConfigActivated ?: false
    
    
    private suspend fun executePhase1CoreSetup() {
        
        
        // ===== HIGH PRIORITY: FIREBASE PROJECT MANAGER =====
        // HIGH PRIORITY: Firebase project manager
        firebaseProjectManager.initializeProjects()
        
        // Use a NEW local variable for this phase
        val phaseEndTime = System.currentTimeMillis()
        
        // ===== HIGH PRIORITY: ANONYMOUS AUTHENTICATION =====
        
        val authStartTime = System.currentTimeMillis() 
               
        // Anonymous sign-in runs once per project that asks for it, one after another; a failed
        // project is skipped and the next one is tried.
        config.firebaseProjects.forEach { projectConfig ->
            if (projectConfig.anonymousAuth) {
                // Wrap each authentication in try-catch so one project's failure doesn't block others
                
                try {
                    // The signed-in user is not used; the call happens only for its side effect.
                    val user = firebaseProjectManager.authenticateAnonymously(projectConfig.projectId)
                    
                } catch (e: Exception) {
                    
                    // Continue with other projects - don't let one failure block the rest
                }
            }
        }
        
        
        // ===== HIGH PRIORITY: APP OPEN ADS =====
        
        
        // Use try-catch here for any ad initialization errors
        try {
            // Ad setup runs before the version gate, so app open ads can start even when the gate
            // later blocks startup.
            adPolicyManager.initializeAppOpenAds()
            
        } catch (e: Exception) {
            
            // Continue with framework initialization - ad initialization failure shall not block framework setup
        }
        
        
    }
    
    /**
     * ===== PHASE 1.5: VERSION ENFORCEMENT GATE (STRICT MODE) =====
     */
    private suspend fun executePhase1_5VersionGate(): Boolean {
        // Only run this gate if Strict Mode is enabled
        if (!config.appUpdateSettings.strictVersionEnforcement) {
            // With strict enforcement off, the gate never touches remote config and the
            // dependencies are first created in Phase 3.
            return true
        }
        
        val versionGateStartTime = System.currentTimeMillis()
        
        
        
        // Strict mode builds the dependencies here, before Phase 2, because the version check
        // needs RemoteConfigManager early. Phase 3 calls initializeDependencies() again, which
        // replaces SecurityManager, RemoteConfigManager and UpdateFlowCoordinator with new
        // instances.
        try {
            // 1. Initialize required dependencies for the check
            initializeDependencies()
            
            // 2. Initialize RemoteConfig projects and enable early access (Crucial steps)
            remoteConfigManager.initializeProjects(config.firebaseProjects)
            // Early config access is enabled only on the strict path; getMinimalVersionConfig() is
            // called right after it.
            remoteConfigManager.enableEarlyConfigAccess()
            
            // 3. Fetch the version config value (will throw exception if key is missing/invalid)
            val versionConfig = remoteConfigManager.getMinimalVersionConfig()
            
            // 4. Perform version check
            val versionCheckResult = versionEnforcer.checkVersionCompliance(
                currentVersionCode = application.buildConfigVersionCode,
                versionConfig = versionConfig,
                minVersionConfigKey = config.remoteConfigSettings.minVersionConfigKey
            )
            
            val versionGateEndTime = System.currentTimeMillis()
            
            
            // 5. Enforce blocking action
            when (versionCheckResult.enforcementAction) {
                EnforcementAction.FORCE_UPDATE, EnforcementAction.BLOCK_APP -> {
                    application.onVersionCheckFailed(versionCheckResult)
                    // Trigger the blocking update flow
                    updateFlowCoordinator.enforceImmediateUpdate(null, versionCheckResult)
                    
                    // Returning false stops executeSteps1to11 before Phase 2, so initialized stays
                    // false and onActivityStarted never invokes the version check callback.
                    return false // Step blocks, stop all further initialization
                }
                // A suggested update does not block startup in the strict gate.
                EnforcementAction.SUGGEST_UPDATE, EnforcementAction.NO_ACTION -> {
                    return true
                }
            }
        } catch (e: Exception) {
            
            // CRITICAL: Check if this is the "too old" blocking case
            val isVersionTooOldException = e is IllegalStateException && when {
                // The gate treats only an IllegalStateException whose message contains one of
                // these three fragments as the "too old" case. Changing the message text thrown by
                // the remote config manager or the version enforcer silently moves that failure
                // into the blockOnVersionCheckError branch below.
                e.message?.contains("minVersionConfigKey") == true -> true
                e.message?.contains("Version config validation failed") == true -> true
                e.message?.contains("Minimum version must be greater than 0") == true -> true
                else -> false
            }
            
            if (isVersionTooOldException) {
                
                
                // Application must implement how this "too old" case is handled in callback
                val versionCheckResult = VersionCheckResult(
                    currentVersion = application.buildConfigVersionCode,
                    minimumVersion = -1, // Unknown since config is missing
                    recommendedVersion = -1,
                    enforcementAction = EnforcementAction.BLOCK_APP,
                    message = "Your app version is too old and can no longer be used. Please update from the Play Store."
                )
                application.onVersionCheckFailed(versionCheckResult)
                // The -1 minimum and recommended versions mark values that could not be read;
                // nothing here starts an update flow, so the application's onVersionCheckFailed is
                // the only reaction to this case.
                return false // Block app startup
            }
            
            // For other exceptions, honor the blockOnVersionCheckError setting
            
            return !config.appUpdateSettings.blockOnVersionCheckError
        }
    }
    
    private suspend fun executePhase2DataCollection(): Pair<Boolean, Map<String, Any>> {
        
        
        // ===== MEDIUM PRIORITY: DATABASE VERSION MANAGER =====
        // MEDIUM PRIORITY: Database version manager (local operations)
        
        val dbStartTime = System.currentTimeMillis()
        
        
        // initialize() runs before detectVersionChanges(), and both run before
        // shouldForceConfigFetch() is read, so the force-refresh flag reflects the version change
        // detected in this launch.
        databaseVersionManager.initialize()
              
        databaseVersionManager.detectVersionChanges()
        
        val dbEndTime = System.currentTimeMillis()
      
        
        val shouldForceRefresh = databaseVersionManager.shouldForceConfigFetch()
       
        // ===== LOW PRIORITY: INSTALL REFERRER FETCH =====
        // A failed referrer fetch falls back to an empty map
                
        val referrerStartTime = System.currentTimeMillis()

        val referrerData = try {
            // Any failure yields an empty referrer map, so Phase 4 always receives a map.
            application.getInstallReferrerData()
        } catch (e: Exception) {
            emptyMap()
        }
                
        val referrerEndTime = System.currentTimeMillis()
        
        return Pair(shouldForceRefresh, referrerData)
    }
    
   
    /**
     * ===== PHASE 3: CONFIGURATION & VALIDATION =====
     */
    private suspend fun executePhase3ConfigurationValidation(shouldForceRefresh: Boolean) {
        
        
        // ===== INITIALIZE DEPENDENCIES (REQUIRED BEFORE PHASE 3) =====
        // Initialize SecurityManager and other dependencies needed for Phase 3 operations
        initializeDependencies()
        
        val phase3StartTime = System.currentTimeMillis()
                
        // ===== HIGH PRIORITY: REMOTE CONFIG MANAGER =====
        // HIGH PRIORITY: Initialize secondary Firebase projects + remote config
        val remoteStartTime = System.currentTimeMillis()
        
        
        remoteConfigManager.initializeProjects(config.firebaseProjects)
        // markFullConfigReady() is called before the forced refresh or the bounded wait, and both
        // only run after the projects are initialized.
        remoteConfigManager.markFullConfigReady()
                
        // ===== FULL CONFIG GATE (SELECTIVE BLOCKING WITH FORCE REFRESH OPTIMIZATION) =====
        // If a forced fetch is required, force refresh config and skip blocking wait
        // This avoids the 15s timeout delay when fresh config is guaranteed
        if (shouldForceRefresh) {
            
            try {
                // On the forced path there is no wait for readiness; forceRefresh is awaited
                // instead, and a failure there also skips markConfigFetchCompleted, so the forced
                // fetch is tried again on the next launch.
                remoteConfigManager.forceRefresh(RefreshReason.DATABASE_UPGRADE)
                
                // Mark as fetched to prevent repeated database migration fetches across app relaunches
                try {
                    // A failure to record completion is ignored, which means the next launch may
                    // force another fetch.
                    databaseVersionManager.markConfigFetchCompleted()
                    
                } catch (e: Exception) {
                    
                }
            } catch (e: Exception) {
            }
        } else {
                
            
            try {
                // Wait up to 15 seconds for the full config; a timeout does not stop initialization
                withTimeoutOrNull(timeMillis = 15_000L) {
                    // withTimeoutOrNull returns null after 15 000 ms instead of throwing, so a
                    // slow fetch only delays Phase 3 by up to 15 seconds and never fails it.
                    awaitRemoteConfigReady(remoteConfigManager)
                }
            } catch (e: Exception) {
                
            }
        }
                
        val remoteEndTime = System.currentTimeMillis()
        
        
        
        // ===== MODULE SYSTEM AND PROCESSED CONFIG (AFTER FULL CONFIG) =====
        val appSpecificStartTime = System.currentTimeMillis()
        
        
        // ===== INITIALIZE MODULE LOADING MANAGER =====
        // Initialize module system with config values from RemoteConfigManager
        // This populates the managers with enable flags, versions, and endpoint configs
        try {
            // The module system is set up after the config fetch or wait, so it reads whatever
            // values arrived within that window; its failure is ignored here, and Phase 4 still
            // asks it for pending modules.
            moduleLoadingManager.initialize()
        } catch (e: Exception) {
            
        }
        
        val appSpecificEndTime = System.currentTimeMillis()

        // Build the processed config; failures do not block initialization
        val processedConfigStartTime = System.currentTimeMillis()
        
        try {
            // The result is discarded; the call is made only for its effect, and Phase 4 asks for
            // the processed config again after decryption.
            remoteConfigManager.getProcessedConfig()
        } catch (e: Exception) {
            
        }
        
        
        // ===== APP UPDATE MANAGER (CONDITIONAL CHECK) =====
        // Only check if explicitly enabled in configuration
        val updateCheckStartTime = System.currentTimeMillis()
        
        
        try {
            // The Play Store check flag is read inside the try block, so any failure of the check,
            // including listener registration, is ignored.
            if (config.appUpdateSettings.enablePlayStoreVersionCheck) {
                
                performPlayStoreVersionCheck()
            }
        } catch (e: Exception) {
            
        }
        
        val phase3EndTime = System.currentTimeMillis()
        
                
    }
    
    
    
    
    /**
     * ===== PHASE 4: SECURITY & MODULES (CRYPTOGRAPHIC PROTOCOL) =====
     * Depends on SecurityManager, which is created by initializeDependencies() in Phase 3.
     * 
     */
    private suspend fun executePhase4SecurityModules(referrerData: Map<String, Any?>) {
                
        val phase4StartTime =  System.currentTimeMillis()
        
        // CRITICAL: Security initialization must complete before any other components can proceed
        
        // Safety Check: Verify SecurityManager is initialized (should have been done in Phase 3)
        if (_securityManager == null) {
            // Phase 4 depends on Phase 3 having created SecurityManager. Calling it directly
            // without Phase 3 fails here rather than deeper in the key exchange.
            throw IllegalStateException(
                "SecurityManager not initialized - initializeDependencies() should have been called in Phase 3"
            )
        }
        
        // CHECK: Only perform cryptographic handshake if no decryption key is stored
        if (shouldPerformSreq()) {
            
            try {
                // Perform key exchange
                val keyExchangeSuccess = securityManager.initializeWithKeyExchange()
                // A false result is not an error: startup goes on without the success callback.
                if (keyExchangeSuccess) {
                    application.onFirebaseKeyExchangeSuccess()
                }
                
            } catch (e: IllegalStateException) {
                // CRITICAL: IllegalStateException blocks initialization
                
                throw e
            } catch (e: Exception) {
                // Other exceptions do not block initialization
                
            }
        }
        
        
        val securityEndTime =  System.currentTimeMillis()
        
        
        
        // ===== CONDITIONAL MODULE LOADING =====
        // CONDITIONAL: Module loading (only if modules are pending)
        val modulesStartTime = System.currentTimeMillis()
                
        
        try {
            // Optimization check - optimization shall be done by loader too.
            if (moduleLoadingManager.hasPendingModules(securityManager)) {
                
                // Load all requested modules
                val success = moduleLoadingManager.loadRequestedModules(securityManager)
                
                // A load that returns false only aborts startup when module loading is required.
                // The exception thrown here is caught just below and rethrown under the same
                // condition.
                if (!success && config.moduleLoadingSettings.requireModuleLoading) {
                    throw IllegalStateException("Required dynamic modules failed to load")
                }                
                
            }
        } catch (e: Exception) {
            
            // Without requireModuleLoading, every module failure, including failure of
            // hasPendingModules, is swallowed.
            if (config.moduleLoadingSettings.requireModuleLoading) {
                throw e
            }
        }
        
        // ===== MEDIUM PRIORITY: POST-PROCESSING FOR ENCRYPTED VALUES =====
        // POST-PROCESSING: Decrypt encrypted Remote Config values for application callback
        val decryptionStartTime = System.currentTimeMillis()
        
        
        // Both application callbacks share one try block, so an exception in
        // processAppSpecificRemoteConfig also skips onRemoteConfigUpdated.
        try {
            // Get final processed config with all encrypted values decrypted
            val finalDecryptedConfig = remoteConfigManager.getProcessedConfig()
                        
            // ===== APP-SPECIFIC REMOTE CONFIG POST-PROCESSING =====
            // CALLBACK: Allow application to handle app-specific remote config values
            
            // Process app-specific configuration values (decryption already complete)
            application.processAppSpecificRemoteConfig(finalDecryptedConfig)
            
            
            // ===== REMOTE CONFIG UPDATE CALLBACK =====
            // CALLBACK: Notify application of fully processed configuration values - call
            application.onRemoteConfigUpdated(finalDecryptedConfig)            
            
        } catch (e: Exception) {
            
        }
        
        val phase4EndTime = System.currentTimeMillis()
        
    }
    
    
    /**
     * ===== PHASE 5: FINAL SETUP & ACTIVATION =====
     */
    private suspend fun executePhase5FinalSetupActivation() {
        
        
        val phase9Start =  System.currentTimeMillis()
                
        // ===== HIGH PRIORITY: FINAL SETUP + ACTIVATION CALLBACK =====
        // HIGH PRIORITY: Final initialization state, ready, and callback to application to start any domain specific
        // initializations
        
        
        val finalSetupStart =  System.currentTimeMillis()
                
        val finalSetupEnd =  System.currentTimeMillis()
        
        
        // Mark framework as initialized - this must happen before callbacks
        initialized = true
        
        // Notify application callback: Framework initialization complete
        
        application.onFrameworkInitialized()
        
        
        val phase9End =  System.currentTimeMillis()
        
    }
    
    
    
    private suspend fun executeSteps1to11() {
        
        
        val startTime =  System.currentTimeMillis()
                
        try {
            // ===== FRAMEWORK INITIALIZATION SEQUENTIAL STEPS =====
            
            // ===== PHASE 1: CORE INFRASTRUCTURE SETUP =====
            executePhase1CoreSetup()
            
            // ===== PHASE 1.5: VERSION ENFORCEMENT GATE (BLOCKING) =====
            val shouldProceed = executePhase1_5VersionGate()
            // A blocked gate ends the sequence quietly without an exception, so initialize()
            // returns normally while the framework stays uninitialized.
            if (!shouldProceed) {
                return // Stop initialization if blocking action is triggered
            }
            
            // ===== PHASE 2: DATA COLLECTION & VALIDATION =====
            val (shouldForceRefresh, referrerData) = executePhase2DataCollection()
            
            // ===== PHASE 3: CONFIGURATION & VALIDATION =====
            executePhase3ConfigurationValidation(shouldForceRefresh)
            
            // ===== PHASE 4: SECURITY & MODULES (CRYPTOGRAPHIC PROTOCOL) =====
            executePhase4SecurityModules(referrerData)
            
            // ===== PHASE 5: FINAL SETUP & ACTIVATION =====
            executePhase5FinalSetupActivation()
            
            val endTime =  System.currentTimeMillis()
            
            
        } catch (e: Exception) {
            val endTime =  System.currentTimeMillis()
            
            
            // Rethrown unchanged, so callers see the original exception from whichever phase
            // failed.
            throw e
        }
    }
    
    
    /**
     * Re-runs initialization from Phase 3 onward with a forced config refresh.
     * A failed install referrer fetch falls back to an empty map.
     */
    public suspend fun executeSteps3to11() {
        // This re-run always forces a config refresh and skips Phases 1, 1.5 and 2. It does not
        // check initialized, so it also reaches Phase 5 and calls onFrameworkInitialized again.
        val referrerData = try {
            application.getInstallReferrerData()
        } catch (e: Exception) {
            emptyMap()
        }
        
        // Passing true skips the 15-second readiness wait and marks the database fetch as
        // completed when the refresh succeeds.
        executePhase3ConfigurationValidation(true)
        
        executePhase4SecurityModules(referrerData)
        
        executePhase5FinalSetupActivation()
    }
    
    
    /**
     * Initializes framework managers that depend on primary Firebase being established.
     * Creates SecurityManager, RemoteConfigManager and UpdateFlowCoordinator with primary Firebase Functions.
     */
    private suspend fun initializeDependencies() {
        
        
        try {
            // ===== INITIALIZE CORE DEPENDENCIES =====
            
            // Get primary Firebase Functions for core components
            val primaryFunctions = firebaseProjectManager.getFirebaseFunctions("primary") 
            // The "primary" project is required. Without its Functions client, nothing is created
            // and the exception below wraps this one.
            if (primaryFunctions == null) {
                throw IllegalStateException("Primary Firebase Functions not available - Firebase may not be properly initialized")
            }
            
            
            // Initialize SecurityManager with primary Firebase only
            _securityManager = SecurityManager(
                context = config.context,
                settings = config.securitySettings,
                remoteConfigSettings = config.remoteConfigSettings,
                primaryFunctions = primaryFunctions,
                installReferrer = { application.fetchInstallReferrer() }
            )
            
            
            
            // RemoteConfigManager receives the SecurityManager just assigned, so the order of
            // these three assignments matters; UpdateFlowCoordinator in turn needs
            // RemoteConfigManager.
            _remoteConfigManager = RemoteConfigManager(
                context = config.context,
                settings = config.remoteConfigSettings,
                firebaseProjectManager = firebaseProjectManager,
                securityManager = securityManager
            )
            
            
            
            
            // Initialize UpdateFlowCoordinator (No immediate dependency, inject RCM for later checks)
            _updateFlowCoordinator = UpdateFlowCoordinator(
                versionEnforcer = versionEnforcer,
                remoteConfigManager = remoteConfigManager
            )
            
            
        } catch (e: Exception) {
            
            // Every failure is rethrown as IllegalStateException. In Phase 1.5 it goes to the "too
            // old" message check; otherwise it falls under blockOnVersionCheckError.
            throw IllegalStateException("Dependency initialization failed: ${e.message}", e)
        }
    }
    
    
    /**
     * Delegates version checking and response handling to UpdateFlowCoordinator.
     * Framework does NOT interpret versions or enforcement actions - all logic delegated to flow orchestration.
     * 
     * @param activity Activity for UI operations and update flow initiation
     * @param currentVersionCode Version code checked against the remote config and Play Store
     */
    private suspend fun performComprehensiveVersionCheck(activity: Activity, currentVersionCode: Int) {
        // Before dependencies exist the check is skipped; after any error in the detailed check
        // it falls back to the coordinator's own flow.
        val rcManager = _remoteConfigManager
        if (rcManager != null) {
            try {
                // 1. Framework retrieves necessary information
                val processedConfig = rcManager.getProcessedConfig()
                // A new AppUpdateManager is created for every check because it is bound to the
                // given activity.
                val appUpdateManager = AppUpdateManager(activity, config.appUpdateSettings)
                
                // Use timeout to prevent indefinite blocking on getAppUpdateInfo call
                val playStoreInfo = withTimeoutOrNull(config.appUpdateSettings.playStoreCheckTimeoutMs) {
                    // On timeout playStoreInfo is null, and the enforcer decides with remote
                    // config alone.
                    appUpdateManager.getAppUpdateInfo()
                }
                
                // 2. Framework gives information to pure logic layer for decision
                val versionCheckResult = versionEnforcer.checkVersionComplianceWithPlayStore(
                    currentVersionCode = currentVersionCode,
                    versionConfig = processedConfig,
                    playStoreUpdateInfo = playStoreInfo,
                    minVersionConfigKey = config.remoteConfigSettings.minVersionConfigKey // <-- KEY NAME RETRIEVED FROM CONFIG
                )

                // 3. Framework only enforces the decision (calls UpdateFlowCoordinator)
                withContext(Dispatchers.Main) {
                    // Enforcement shows UI, so it runs on the main thread even when this function
                    // is resumed elsewhere.
                    updateFlowCoordinator.enforceVersion(
                        versionCheckResult,
                        activity,
                        currentVersionCode
                    )
                }

                // Returning here keeps the fallback from running a second check after a successful
                // one.
                return // Success, exit function
            } catch (e: Exception) {
                // If Remote Config or PlayStore check fails here, fall back to coordinator
            }
        }
        
        // Fallback to UpdateFlowCoordinator
        _updateFlowCoordinator?.performVersionCheckAndEnforce(
            activity = activity,
            requestCode = currentVersionCode
        )
    }
    
    /**
     * Checks the app version against the processed remote config and stores the result
     * for the application. Framework does NOT interpret - it also registers a listener for config changes.
     */
    private suspend fun performPlayStoreVersionCheck() {
        // Get processed configuration
        val processedConfig = remoteConfigManager.getProcessedConfig()
        
        // Let VersionEnforcer interpret the config
        val versionCheckResult = versionEnforcer.checkVersionCompliance(
            currentVersionCode = application.buildConfigVersionCode,
            versionConfig = processedConfig,
            minVersionConfigKey = config.remoteConfigSettings.minVersionConfigKey
        )
        
        // Store and act on result
        when (versionCheckResult.enforcementAction) {
            // A blocking result always replaces any pending result.
            EnforcementAction.FORCE_UPDATE, EnforcementAction.BLOCK_APP -> {
                application.pendingVersionCheckResult = versionCheckResult
            }
            EnforcementAction.SUGGEST_UPDATE -> {
                // A suggestion never overwrites a pending result, so an earlier blocking result
                // keeps priority.
                if (application.pendingVersionCheckResult == null) {
                    application.pendingVersionCheckResult = versionCheckResult
                }
            }
            else -> {
                // Version compliant - no action needed
            }
        }
        
        // Register callback for future config changes
        remoteConfigManager.setConfigChangeListener { updatedConfig ->
            application.onRemoteConfigUpdated(updatedConfig)
        }
    }
    
    
    /**
     * Determines if SREQ (first part of cryptographic handshake) should be performed.
     * Returns true when no decryption key is stored, or when the key status cannot be determined.
     * 
     * @return True if SREQ should be performed, false otherwise
     * @throws IllegalStateException if SecurityManager is not initialized
     */
    private suspend fun shouldPerformSreq(): Boolean {
        if (_securityManager == null) {
            throw IllegalStateException("SecurityManager must be initialized before calling shouldPerformSreq()")
        }
        
        return try {
            // A missing key means the handshake is needed. The catch below also returns true when
            // the key status cannot be read, which forces a new handshake.
            !securityManager.hasStoredDecryptionKey()
        } catch (e: Exception) {
            // If we can't determine key status, assume SREQ is needed for safety
            true
        }
    }
    
    
    /**
     * Runs the comprehensive version check and enforcement on the main thread.
     * 
     * @param activity Activity for UI operations and update flow initiation
     * @param requestCode Value passed on as the current version code for the check
     */
    public fun checkForUpdatesAndEnforce(activity: Activity, requestCode: Int) {
        // Each call starts a new scope that is not cancelled when the activity goes away, so the
        // check can outlive the activity.
        CoroutineScope(Dispatchers.Main).launch {
            performComprehensiveVersionCheck(activity, requestCode)
        }
    }
    
    /**
     * Creates an AppUpdateManager for the given activity using the configured app update settings.
     *
     * @param activity Activity used for update flows
     * @return New AppUpdateManager instance
     */
    public fun getAppUpdateManager(activity: Activity): AppUpdateManager =
        AppUpdateManager(activity, config.appUpdateSettings)
    
    /**
     * Access Firebase project by ID.
     * 
     * Provides direct access to initialized FirebaseApp instances for service access.
     * Used by components needing Firebase services like Remote Config and Functions.
     * 
     * @param projectId Project identifier ("primary" or "secondary")
     * @return FirebaseApp instance for requested project
     */
    public fun getFirebaseProject(projectId: String = "primary") = 
        firebaseProjectManager.getFirebaseApp(projectId)
    
    /**
     * Access Firebase Authentication by project ID.
     * 
     * Provides pre-configured FirebaseAuth instances for project-specific authentication.
     * 
     * @param projectId Project identifier ("primary" or "secondary")
     * @return FirebaseAuth instance for requested project
     */
    public fun getFirebaseAuth(projectId: String = "primary") = 
        firebaseProjectManager.getFirebaseAuth(projectId)
    
    /**
     * Access Firebase Functions by project ID.
     * 
     * Provides pre-configured FirebaseFunctions instances for serverless operations.
     * 
     * @param projectId Project identifier ("primary" or "secondary")
     * @return FirebaseFunctions instance for requested project
     */
    public fun getFirebaseFunctions(projectId: String = "primary") = 
        firebaseProjectManager.getFirebaseFunctions(projectId)
    
    
    
    /**
     * Get decryption key for application's custom cryptographic operations.
     * 
     * Allows applications to implement their own cryptographic operations using
     * the framework-established decryption key. Returns Base64 encoded key or null
     * if not available. This is independent of framework's internal cryptographic operations.
     * 
     * @return Base64 encoded decryption key or null if not established
     */
    public suspend fun getDecryptionKeyIfAvailable(): String? {
        // Returns null before the dependencies exist, when no key is stored, or when reading the
        // key fails.
        if (_securityManager == null) return null
        
        return try {
            // NO_WRAP keeps the Base64 string on one line with no newlines.
            securityManager.getStoredDecryptionKey()?.let { key ->
                Base64.encodeToString(key, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        }
    }
    
    
    /**
     * Initializes the framework.
     * 
     * Runs the framework initialization phases and suspends until all
     * of them are completed. Does nothing if the framework is already initialized.
     * 
     * @throws Exception if any step of the initialization fails
     */
    public suspend fun initialize() {
                      
        // Prevent duplicate initialization
        if (initialized) {           
            // The duplicate guard checks only the flag, so two overlapping calls made before Phase
            // 5 both run every phase.
            return
        }
        
        val initStartTime = System.currentTimeMillis() 
        
        try {
            
            executeSteps1to11()
            
            val totalEndTime = System.currentTimeMillis()
                        
        } catch (e: Exception) {
            val totalEndTime = System.currentTimeMillis()
            
            throw e
        }
        
    }
    
    
    /**
     * Set version check callback during framework initialization.
     * Called after FrameworkManager but before framework initialization completes.
     *
     * @param callback Application-specific callback for Activity-level version checking
     */
    public fun setVersionCheckCallback(callback: (Activity) -> Unit) {
        initializationCallback = callback
    }
    
    /**
     * Called when any activity in the application is started.
     * This provides access to the currently active activity context for dialogs and UI operations.
     * 
     * @param activity The activity that was just started and is now active
     */
    public fun onActivityStarted(activity: Activity) {
        // Before initialization completes, activity starts are ignored and not replayed later.
        if (initialized) {
            
            // Invoke callback if set
            initializationCallback?.invoke(activity)
        }
    }
    
    public fun requestRemoteConfigRefresh() {
        // Without a RemoteConfigManager the refresh request is dropped. The refresh runs in an
        // unscoped IO coroutine, so its failure is not reported to the caller.
        if (_remoteConfigManager != null) {
            // Launch coroutine to call SUSPEND function
            CoroutineScope(Dispatchers.IO).launch {
                // Trigger the refresh
                remoteConfigManager.forceRefresh(RefreshReason.APP_RESUME)
            }
        }
    }
    
    
    /**
     * Decrypt encrypted remote config value for application-specific post-processing.
     * 
     * @param key Remote config key of the encrypted value
     * @return Decrypted plaintext value, or null if the remote config manager is not available
     */
    public suspend fun decryptRemoteConfigValue(key: String): String? {
        // Null here can mean either no manager or whatever the manager returns for the key.
        return _remoteConfigManager?.getDecryptedValue(key)
    }

    /**
     * Clean up all framework resources.
     * 
     * Should be called when the application is terminating or when the framework
     * is no longer needed. Cleans up Firebase projects, managers, and resources.
     */
    public fun cleanup() {
        
        firebaseProjectManager.cleanup()
        // The SecurityManager is cleaned up but kept, along with the other dependencies, so a
        // later initialize() builds new ones through initializeDependencies().
        _securityManager?.cleanup()
        databaseVersionManager.cleanup()
        adPolicyManager.cleanup()
        
        // Reset initialization state for potential reinitialization
        initialized = false
    }
    
    
    companion object {
        private const val TAG = "FrameworkManager"
    }
    
}
