package framework.config

/**
 * Represents a database version change event
 */
data class DatabaseVersionChange(
    val databaseName: String,
    val oldVersion: Int,
    val newVersion: Int
)
