package framework.core

/**
 * Runs the framework manager initialization.
 */
internal class FrameworkInitializer(
    private val application: BaseAndroidApplication
) {
    /**
     * Suspends until the framework manager finishes its own initialization.
     */
    suspend fun initialize() {
        application.frameworkManager.initialize()
    }
}
