package app.ijp.billing_library.db

import database.DatabaseVersion
import database.VersionedDatabase
import app.util.InteropHelpers
import repository.AppRepository

/**
 * The version number belongs with the schema, so a change to what dao() exposes should come with a
 * new version here.
 */
@DatabaseVersion(version = 1)
abstract class BillingLibraryModuleDB : VersionedDatabase() {
    abstract fun dao(): AppRepository

    companion object {
        @JvmField
        @Volatile
        var instance: BillingLibraryModuleDB? = null

        @JvmField
        val lock = InteropHelpers()
    }
}
