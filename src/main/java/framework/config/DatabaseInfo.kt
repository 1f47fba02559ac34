package framework.config

/**
 * Information about a versioned database
 */
data class DatabaseInfo(
    val name: String,
    val currentVersion: Int,
    val className: String
)
