/*
 * The Room table user. Unless given, id is 0, and news and socket default to empty and false in
 * both Kotlin and the schema.
 */
package app.ijp.billing_library.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "user")
data class User(
    @PrimaryKey val id: Int = 0,
    @ColumnInfo(defaultValue = "''") val news: String = "",
    @ColumnInfo(defaultValue = "false") val socket: Boolean = false
)
