package framework.core

/**
 * Activates remote config only when the security and module-loading requirements both allow it.
 */
internal class StartupSecurityChecker(
    private val application: BaseAndroidApplication
) {
    suspend fun check() {
        try {
            val securityManager = application.frameworkManager.securityManager
            val securityConfig = application.frameworkConfiguration.securitySettings
            val moduleConfig = application.frameworkConfiguration.moduleLoadingSettings

            // Check if all requirements are met before activating remote config
            val canActivate = if (securityConfig.requireSecureInitialization) {
                securityManager.isSecurityInitialized()
            } else true
            // Secure initialization is required but not finished, so stop here and leave remote
            // config inactive.
            if (!canActivate) return

            // Also check if any pending modules need to be loaded
            val hasPendingModules =
                application.frameworkManager.moduleLoadingManager.hasPendingModules(securityManager)
            // Loading runs only when modules are pending; otherwise they count as loaded.
            val modulesLoaded = if (hasPendingModules) {
                application.frameworkManager.moduleLoadingManager.loadRequestedModules(securityManager)
            } else true

            // A failed module load still allows activation when module loading is not required.
            val canActivateFinal = canActivate && (modulesLoaded || !moduleConfig.requireModuleLoading)

            // Don't activate remote config if security or module requirements are not met;
            // the activities will handle showing the appropriate UI
            if (canActivateFinal) {
                application.activateRemoteConfig()
            }

        } catch (e: Exception) {
            // In case of error, only proceed with remote config if security not required
            val securityConfig = application.frameworkConfiguration.securitySettings
            val moduleConfig = application.frameworkConfiguration.moduleLoadingSettings
            // On error both requirements must be off, a stricter test than the normal path uses.
            if (!securityConfig.requireSecureInitialization && !moduleConfig.requireModuleLoading) {
                application.activateRemoteConfig()
            }
        }
    }
}
