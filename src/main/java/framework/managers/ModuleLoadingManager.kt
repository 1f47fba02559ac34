package framework.managers

import ab.l_2
import android.content.Context
import f9.h_2
import framework.config.ModuleLoadingSettings
import framework.interfaces.ModuleLoadingCallback
import kd.b_2
import kd.c_2
import kd.d_2
import kd.e_2
import kd.f_2
import kd.t_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import xk.j0_2

/**
 * Loads the dynamic module whose name is stored by the SecurityManager, either as a
 * native library or through an on-demand split install.
 */
class ModuleLoadingManager(
    private val context: Context,
    private val settings: ModuleLoadingSettings,
    callback: ModuleLoadingCallback? = null
) {

    /**
     * A callback passed to the constructor takes precedence; the one in settings is used only when
     * none is passed.
     */
    private val callback: ModuleLoadingCallback? = callback ?: settings.callback

    private val splitInstallManager: b_2 by lazy {
        // Shared factory instance, created once per process from the application context
        val factory = synchronized(t_2::class.java) {
            // Checked and assigned under a lock on the class so that concurrent first uses build a
            // single shared factory.
            if (t_2.a == null) {
                // Prefers the application context so the long-lived shared factory does not hold
                // on to a short-lived context.
                t_2.a = h_2(l_2(context.applicationContext ?: context, 5))
            }
            t_2.a
        }
        (factory.l as ld.l_2).zza_4() as b_2
    }

    fun initialize() {
        // No initialization needed for now
    }

    fun cleanup() {
        // No cleanup needed for now
    }

    /**
     * Loads the module whose name is stored by the SecurityManager.
     * 
     * @param securityManager The SecurityManager to get stored module name from
     * @return true if loading completed successfully or no module was requested
     */
    suspend fun loadRequestedModules(securityManager: SecurityManager): Boolean = withContext(j0_2.b) {
        // With dynamic modules disabled, this reports success without reading the stored name or
        // notifying the callback.
        if (!settings.dynamicModuleSupport) {
            return@withContext true
        }

        try {
            val moduleName = securityManager.getStoredModuleName()
            
            if (moduleName == null) {
                // No module requested
                return@withContext true
            }

            // Check if module is already loaded in this process
            if (loadedLibrariesInThisProcess.contains(moduleName)) {
                // An already loaded module still gets onModuleLoaded, but no onModuleLoadStarted.
                callback?.onModuleLoaded(moduleName)
                return@withContext true
            }

            // Notify loading started
            callback?.onModuleLoadStarted(moduleName)

            // Use the comprehensive loading logic that handles all cases:
            // 1. Try native loading for SO library
            // 2. If native fails, try Play Core
            // 3. If the module is not installed, try to download it
            val success = loadModuleWithFallback(moduleName)

            if (success) {
                // Mark as loaded in this process
                loadedLibrariesInThisProcess.add(moduleName)
                callback?.onModuleLoaded(moduleName)
            } else {
                callback?.onModuleLoadFailed(moduleName, Exception("Module loading failed"))
            }

            return@withContext success

        } catch (e: Exception) {
            // The module name may not be known at this point, so failures here are reported under
            // the fixed name "unknown".
            callback?.onModuleLoadFailed("unknown", e)
            return@withContext false
        }
    }

    /**
     * Check if this is a DEBUG build by looking for BuildConfig DEBUG field
     */
    private fun isDebugBuild(): Boolean {
        return try {
            // Looks up the BuildConfig class by the package name; a build whose BuildConfig sits
            // elsewhere counts as non-debug.
            val buildConfigClass = Class.forName("${context.packageName}.BuildConfig")
            val debugField = buildConfigClass.getField("DEBUG")
            debugField.getBoolean(null)
        } catch (e: Exception) {
            // If we can't determine, assume false for safety
            false
        }
    }

    private suspend fun loadModuleWithFallback(moduleName: String): Boolean {
        val isDebug = isDebugBuild()
        
        // First, try to load the module directly if native loading is enabled
        if (settings.nativeLibraryLoading) {
            try {
                System.loadLibrary(moduleName)
                return true
            } catch (_: UnsatisfiedLinkError) {
                // Native loading failed
                if (isDebug) {
                    // In DEBUG builds, we can't proceed further
                    return false
                }
            }
        }
        
        // In RELEASE builds, if native loading failed, try Play Core if module is installed
        if (!isDebugBuild()) {
            val installedModules = splitInstallManager.b()
            
            if (installedModules.contains(moduleName)) {
                // With native loading enabled, an installed module that still fails to load
                // returns false without trying a download.
                if (settings.nativeLibraryLoading) {
                    try {
                        System.loadLibrary(moduleName)
                        return true
                    } catch (_: UnsatisfiedLinkError) {
                        // Module is installed but can't be loaded
                        return false
                    }
                } else {
                    // No native fallback requested; module installed is enough
                    return true
                }
            }
        }

        // If module is not installed, try to download and install it
        return if (!isDebugBuild()) {
            // Reached only when the module is not reported as installed, or native loading was off
            // and it was not installed.
            downloadAndInstallModule(moduleName)
        } else {
            // In DEBUG builds, if library is not available, fail
            false
        }
    }

    private suspend fun downloadAndInstallModule(moduleName: String): Boolean = suspendCancellableCoroutine { coroutine ->
        val builder = c_2()
        // The request names exactly one module, the requested one.
        builder.b.add(moduleName)
        val request = c_2(builder)

        val listener = object : e_2 {
            override fun onStateUpdate(state: d_2) {
                // Only the terminal states 5, 6 and 7, and state 8 which needs a confirmation that
                // cannot be shown from here, unregister the listener and resume; all other states
                // are ignored and the coroutine keeps waiting.
                when ((state as f_2).b) {
                    5 -> { // INSTALLED
                        splitInstallManager.d(this)
                        // Try to load native library if enabled
                        val success = if (settings.nativeLibraryLoading) {
                            try {
                                System.loadLibrary(moduleName)
                                true
                            } catch (_: UnsatisfiedLinkError) {
                                false
                            }
                        } else {
                            true
                        }
                        // Checking isActive keeps a late update after cancellation or an earlier
                        // resume from resuming twice.
                        if (coroutine.isActive) coroutine.resume(success)
                    }
                    6 -> { // FAILED
                        splitInstallManager.d(this)
                        if (coroutine.isActive) coroutine.resume(false)
                    }
                    7 -> { // CANCELED
                        splitInstallManager.d(this)
                        if (coroutine.isActive) coroutine.resume(false)
                    }
                    8 -> { // REQUIRES_USER_CONFIRMATION
                        splitInstallManager.d(this)
                        if (coroutine.isActive) coroutine.resume(false)
                    }
                }
            }
        }

        // The listener is registered before the request is started so that no early state update
        // can be missed.
        splitInstallManager.c(listener)

        splitInstallManager.a(request)
            .addOnFailureListener {
                splitInstallManager.d(listener)
                // A request that fails to start sends no terminal state, so the listener is
                // removed here and the caller is resumed with false.
                if (coroutine.isActive) coroutine.resume(false)
            }

        coroutine.invokeOnCancellation {
            // Unregistering on cancellation stops a later state update from touching a coroutine
            // that is already gone.
            splitInstallManager.d(listener)
        }
    }

    /**
     * Check if there is a stored module that has not been loaded in this process yet.
     */
    suspend fun hasPendingModules(securityManager: SecurityManager): Boolean {
        if (!settings.dynamicModuleSupport) return false
        return try {
            val moduleName = securityManager.getStoredModuleName()
            // A stored module is pending only until it has been loaded once in this process.
            moduleName != null && !loadedLibrariesInThisProcess.contains(moduleName)
        } catch (e: Exception) {
            false
        }
    }

    fun getInstalledModules(): Set<String> {
        return splitInstallManager.b()
    }

    fun isModuleInstalled(moduleName: String): Boolean {
        return splitInstallManager.b().contains(moduleName)
    }



    companion object {
        private const val TAG = "ModuleLoadingManager"

        private val loadedLibrariesInThisProcess = mutableSetOf<String>()
    }
}
