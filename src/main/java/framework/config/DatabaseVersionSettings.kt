package framework.config

import database.VersionedDatabase

/**
 * Configuration settings for the database versioning system
 */
data class DatabaseVersionSettings(
    // Whether to automatically detect VersionedDatabase implementations
    val autoDetection: Boolean = true,
    
    // Whether to force a config fetch on upgrade
    val forceConfigFetchOnUpgrade: Boolean = true,
    
    // List of databases to register
    val databases: List<Class<out VersionedDatabase>> = emptyList(),
    
    // Callback for version changes
    val onVersionChange: ((DatabaseVersionChange) -> Unit)? = null,
    
    // Whether instance queries are allowed
    val allowInstanceQueries: Boolean = false
) {
    companion object {
        /**
         * Default settings
         */
        fun default(): DatabaseVersionSettings {
            // Every field takes its declared default, so auto detection and config fetch on
            // upgrade are on, instance queries are off, no callback.
            return DatabaseVersionSettings()
        }
    }
}
