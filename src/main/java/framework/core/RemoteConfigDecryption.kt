package framework.core

/**
 * Decrypts a remote config value through the framework manager.
 */
internal class RemoteConfigDecryption(
    private val application: BaseAndroidApplication,
    private val key: String
) {
    /**
     * Returns whatever the framework manager yields for the key given at construction.
     */
    suspend fun decrypt(): Any? {
        return application.frameworkManager.decryptRemoteConfigValue(key)
    }
}
