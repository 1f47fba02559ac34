/*
 * Room database holding three entity tables at schema version 1, without exporting the schema. It
 * uses Converters for column types and exposes two DAOs.
 */
package you.`in`.spark.access.dots.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.model.AppData
import app.model.DotSettings
import app.model.UsageSession

import dao.LogRepository
import dao.SettingsDao

@Database(entities = [UsageSession::class, DotSettings::class, AppData::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun logDao(): LogRepository
    abstract fun settingsDao(): SettingsDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
    }
}
