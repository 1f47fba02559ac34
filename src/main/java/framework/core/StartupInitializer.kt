package framework.core

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Handles startup initialization with security requirements validation.
 */
internal class StartupInitializer(private val application: BaseAndroidApplication) {
    suspend fun start() {
        // A timeout and any other failure follow the same rule: activate only when secure
        // initialization is not required.
        try {
            // Wait for the core initialization to complete with timeout
            withTimeout(120000) { // 2 minute timeout for startup

                // Proceed with initialization
                FrameworkInitializer(application).initialize()
            }
        } catch (e: TimeoutCancellationException) {

            // If it's a timeout, check security requirements before activating
            if (!application.frameworkConfiguration.securitySettings.requireSecureInitialization) {

                application.activateRemoteConfig()
            } else {

                // In security-required mode, don't activate remote config after timeout
                // The UI should show appropriate error messages
                application.notifyActivitiesSecurityFailure()
            }
        } catch (e: Exception) {
            // In case of other initialization errors, only proceed if security not required
            if (application.frameworkConfiguration.securitySettings.requireSecureInitialization) {
                application.notifyActivitiesSecurityFailure()
            } else {
                application.activateRemoteConfig()
            }
        }
    }
}
