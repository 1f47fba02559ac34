package framework.core

/**
 * Fetches install referrer data, falling back to an empty map on failure.
 */
internal class InstallReferrerFetcher(private val manager: FrameworkManager) {
    suspend fun fetch(): Any? {
        return try {
            // A non-map or failing result is caught below and turns into an empty map.
            @Suppress("UNCHECKED_CAST")
            manager.application.getInstallReferrerData() as Map<String, String>
        } catch (e: Exception) {
            // Any exception, including a bad cast, yields an empty map instead of propagating.
            emptyMap<String, String>()
        }
    }
}
