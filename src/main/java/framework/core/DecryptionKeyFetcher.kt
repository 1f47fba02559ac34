package framework.core

/**
 * Fetches the decryption key if it is available.
 */
internal class DecryptionKeyFetcher(
    private val application: BaseAndroidApplication
) {
    /**
     * The result is untyped; callers must check or cast it themselves.
     */
    suspend fun fetch(): Any? {
        return application.frameworkManager.getDecryptionKeyIfAvailable()
    }
}
