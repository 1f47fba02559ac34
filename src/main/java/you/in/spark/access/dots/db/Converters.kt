/*
 * Room converters that join a list of app names with commas and split it back; an empty string
 * reads back as an empty list.
 */
package you.`in`.spark.access.dots.db

import androidx.room.TypeConverter

/** The monitored apps are kept in one text column, joined by commas. */
class Converters {
    @TypeConverter
    fun fromList(apps: List<String>): String = apps.joinToString(",")

    @TypeConverter
    fun toList(apps: String): List<String> = if (apps.isEmpty()) emptyList() else apps.split(",")
}
