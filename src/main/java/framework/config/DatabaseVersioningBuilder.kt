/*
 * Collects versioning options in mutable properties and turns them into an immutable
 * DatabaseVersionSettings, with defaults that match that class's own defaults.
 */
package framework.config

import database.VersionedDatabase

/**
 * Builder for database versioning settings
 */
class DatabaseVersioningBuilder {
    var autoDetection: Boolean = true
    var forceConfigFetchOnUpgrade: Boolean = true
    var onVersionChange: ((DatabaseVersionChange) -> Unit)? = null
    var allowInstanceQueries: Boolean = false
    
    /**
     * build copies this list with toList, so classes added after a build leave settings that were
     * already returned unchanged.
     */
    val databases = mutableListOf<Class<out VersionedDatabase>>()
    
    /**
     * Build the database version settings
     */
    fun build(): DatabaseVersionSettings {
        return DatabaseVersionSettings(
            autoDetection = autoDetection,
            forceConfigFetchOnUpgrade = forceConfigFetchOnUpgrade,
            databases = databases.toList(),
            onVersionChange = onVersionChange,
            allowInstanceQueries = allowInstanceQueries
        )
    }
}
