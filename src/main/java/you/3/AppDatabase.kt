package you.`in`.spark.access.dots.db

import androidx.room.Database
import androidx.room.RoomDatabase

import dao.LogRepository
import dao.AppDatabase2

/**
 * Room database at schema version 1; changing an entity needs a version bump and a migration.
 */
@Database(version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getPrimaryDao(): LogRepository
    abstract fun getSecondaryDao(): AppDatabase2

    companion object {
        @Volatile
        var instance: AppDatabase? = null
    }
}
