/*
 * Declares a Room database whose only table is User, at schema version 1, reached through its
 * AppRepository DAO.
 */
package app.ijp.billing_library.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.ijp.billing_library.model.User
import repositories.AppRepository

@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class BillingLibraryModuleDB : RoomDatabase() {
    abstract fun dao(): AppRepository

    companion object {
        /**
         * Volatile makes a stored database reference visible to other threads at once.
         */
        @JvmField
        @Volatile
        var instance: BillingLibraryModuleDB? = null

        @JvmField
        val lock = Any()
    }
}
