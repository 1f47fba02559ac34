/*
 * Tracks Room-style database classes and reports when their schema version has risen since the
 * last recorded run. registerDatabases reads each class's version once and caches it in an
 * in-memory map. detectVersionChanges compares each cached version with the one saved in
 * SharedPreferences, reports increases, saves the current values and stamps an update time.
 * shouldForceConfigFetch compares that stamp with the time saved by markConfigFetchCompleted.
 * Databases must be registered before detection, because versions are read at registration and
 * never re-read.
 */
package framework.managers

import android.content.Context
import framework.config.DatabaseInfo
import framework.config.DatabaseVersionChange
import framework.config.DatabaseVersionSettings
import j5.d0_2
import j5.g_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Database Version Manager
 * 
 * Detects database version changes and provides upgrade detection.
 * Reads database versions via companion reflection, instance queries or the class annotation.
 */
class DatabaseVersionManager(
    private val context: Context,
    private val settings: DatabaseVersionSettings
) {
    companion object {
        private const val TAG = "DatabaseVersionManager"
    }
    
    private val versionStore = DatabaseVersionStore(context)
    private val upgradeDetector = UpgradeDetector()
    /**
     * Keyed by the class's simple name, so two classes with the same simple name overwrite each
     * other and the last one registered wins.
     */
    private val monitoredDatabases = mutableMapOf<String, DatabaseInfo>()
    
    /**
     * Initialize the database version manager
     */
    suspend fun initialize() {
        // With autoDetection off, initialize registers nothing. detectVersionChanges then returns
        // an empty list unless registerDatabases was called directly.
        if (!settings.autoDetection) {
            return
        }
        
        // Register monitored databases
        if (settings.databases.isNotEmpty()) {
            registerDatabases(settings.databases)
        }
    }
    
    /**
     * Detect database version changes
     */
    suspend fun detectVersionChanges(): List<DatabaseVersionChange> {
        val changes = mutableListOf<DatabaseVersionChange>()
        
        for ((name, info) in monitoredDatabases) {
            // On the first run no version is stored, so this is null and no change is reported.
            // The current version is still saved below, which sets the baseline for the next run.
            val lastKnownVersion = versionStore.getLastKnownVersion(name)
            
            // Only increases count. If 3 is stored and the current version is 5, the change 3→5 is
            // reported. If 5 is stored and the current version is 3, nothing is reported, but 3
            // overwrites the stored value.
            if (lastKnownVersion != null && info.currentVersion > lastKnownVersion) {
                val change = DatabaseVersionChange(
                    name = name,
                    oldVersion = lastKnownVersion,
                    newVersion = info.currentVersion
                )
                changes.add(change)
                
                // The callback runs inside the loop, before this database's version is saved. If
                // it throws, neither this database nor any later one is updated.
                settings.onVersionChange?.invoke(change)
            }
            
            // Update version store
            versionStore.updateVersion(name, info.currentVersion)
        }
        
        // Mark database update time if changes detected
        if (changes.isNotEmpty()) {
            // One timestamp covers the whole batch, however many databases changed.
            versionStore.updateLastDatabaseUpdateTime()
        }
        
        return changes
    }
    
    /**
     * Check if config fetch should be forced
     */
    suspend fun shouldForceConfigFetch(): Boolean {
        if (!settings.forceConfigFetchOnUpgrade) {
            return false
        }
        
        val lastConfigFetch = versionStore.getLastConfigFetchTime()
        val lastDbUpdate = versionStore.getLastDatabaseUpdateTime()
        
        // Both times default to 0, so this is false until some change has been detected. After
        // that it stays true until markConfigFetchCompleted stores a later time.
        val shouldFetch = lastDbUpdate > lastConfigFetch
        
        return shouldFetch
    }
    
    /**
     * Mark that config fetch was completed
     */
    suspend fun markConfigFetchCompleted() {
        // Uses the same wall clock as updateLastDatabaseUpdateTime, so the two values can be
        // compared directly.
        versionStore.updateLastConfigFetchTime(System.currentTimeMillis())
    }
    
    /**
     * Get monitored databases information
     */
    fun getMonitoredDatabases(): Map<String, DatabaseInfo> = monitoredDatabases.toMap()
    
    /**
     * Clean up resources
     */
    fun cleanup() {
        // Clears only the in-memory map. Stored versions and timestamps stay in SharedPreferences.
        monitoredDatabases.clear()
    }
    
    /**
     * Register database classes for monitoring
     */
    fun registerDatabases(databases: List<Class<out d0_2>>) {
        for (dbClass in databases) {
            // A class whose info cannot be read is skipped without notice, and registration
            // continues with the rest.
            try {
                val dbInfo = extractDatabaseInfo(dbClass)
                monitoredDatabases[dbInfo.name] = dbInfo
            } catch (e: Exception) {
                // Skip databases whose info cannot be read
            }
        }
    }
    
    /**
     * Extract database information from class
     */
    private fun extractDatabaseInfo(dbClass: Class<out d0_2>): DatabaseInfo {
        // Try to read version from companion object via reflection
        try {
            // First strategy: look for a static Companion field, then a public no-argument
            // getCurrentVersion on it. Any failure or non-Int result falls through to the next
            // strategy.
            val companionField = dbClass.getDeclaredField("Companion")
            companionField.isAccessible = true
            val companion = companionField.get(null)
            
            if (companion != null) {
                val versionMethod = companion.javaClass.methods
                    .find { it.name == "getCurrentVersion" && it.parameterCount == 0 }
                
                if (versionMethod != null) {
                    versionMethod.isAccessible = true
                    // The safe cast yields null for a non-Int result, which is treated the same as
                    // a missing method.
                    val version = versionMethod.invoke(companion) as? Int
                    if (version != null) {
                        return DatabaseInfo(
                            name = dbClass.simpleName,
                            currentVersion = version,
                            className = dbClass.name
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Fall through to next method
        }
        
        // Try to get version via instance access
        if (settings.allowInstanceQueries) {
            // Second strategy, used only when allowInstanceQueries is set. It looks for a
            // companion getInstance(Context) whose result is a d0_2, then takes the version of the
            // readableDatabase reached through g().
            try {
                val companionField = dbClass.getDeclaredField("Companion")
                companionField.isAccessible = true
                val companion = companionField.get(null)
                
                if (companion != null) {
                    val getInstanceMethod = companion.javaClass.methods
                        .find { it.name == "getInstance" && it.parameterCount == 1 && 
                               it.parameterTypes[0] == Context::class.java }
                    
                    if (getInstanceMethod != null) {
                        getInstanceMethod.isAccessible = true
                        val instance = getInstanceMethod.invoke(companion, context) as? d0_2
                        
                        if (instance != null) {
                            val version = instance.g().readableDatabase.version
                            return DatabaseInfo(
                                name = dbClass.simpleName,
                                currentVersion = version,
                                className = dbClass.name
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                // Fall through to default
            }
        }
        
        // Read version from the class annotation if available
        try {
            // Third strategy: the version property of a g_2 annotation on the class. If this also
            // fails, the version defaults to 1.
            val versionAnnotation = dbClass.getAnnotation(g_2::class.java)
            if (versionAnnotation != null) {
                return DatabaseInfo(
                    name = dbClass.simpleName,
                    currentVersion = versionAnnotation.version,
                    className = dbClass.name
                )
            }
        } catch (e: Throwable) {
            // Fall through to default
        }
        
        // Default fallback
        return DatabaseInfo(
            name = dbClass.simpleName,
            currentVersion = 1,
            className = dbClass.name
        )
    }
    
    /**
     * Database version store using SharedPreferences
     */
    inner class DatabaseVersionStore(private val context: Context) {
        /**
         * One preferences file holds the "<name>_version" entry for every database plus the
         * last_config_fetch and last_db_update timestamps.
         */
        private val prefs = context.getSharedPreferences("framework_db_versions", Context.MODE_PRIVATE)
        
        suspend fun getLastKnownVersion(databaseName: String): Int? = withContext(Dispatchers.IO) {
            // -1 is the "absent" marker, so a version actually stored as -1 also reads back as
            // null.
            val version = prefs.getInt("${databaseName}_version", -1)
            if (version == -1) null else version
        }
        
        suspend fun updateVersion(databaseName: String, version: Int) = withContext(Dispatchers.IO) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putInt("${databaseName}_version", version).apply()
        }
        
        suspend fun getLastConfigFetchTime(): Long = withContext(Dispatchers.IO) {
            prefs.getLong("last_config_fetch", 0L)
        }
        
        suspend fun updateLastConfigFetchTime(time: Long) = withContext(Dispatchers.IO) {
            prefs.edit().putLong("last_config_fetch", time).apply()
        }
        
        suspend fun getLastDatabaseUpdateTime(): Long = withContext(Dispatchers.IO) {
            prefs.getLong("last_db_update", 0L)
        }
        
        suspend fun updateLastDatabaseUpdateTime() = withContext(Dispatchers.IO) {
            // The timestamp is taken here, at the moment of writing, rather than passed in by the
            // caller.
            prefs.edit().putLong("last_db_update", System.currentTimeMillis()).apply()
        }
    }
    
    /**
     * Upgrade detection helper
     */
    inner class UpgradeDetector {
        
        fun hasUpgradeOccurred(changes: List<DatabaseVersionChange>): Boolean {
            // Simple logic: if we detected any version changes, assume upgrade occurred
            return changes.isNotEmpty()
        }
        
        fun shouldTriggerConfigRefresh(changes: List<DatabaseVersionChange>): Boolean {
            // True only when forceConfigFetchOnUpgrade is set and at least one change was passed
            // in.
            return settings.forceConfigFetchOnUpgrade && hasUpgradeOccurred(changes)
        }
    }
}
