/*
 * Declares an abstract database at version 1 that must supply a BillingDao; the companion holds a
 * volatile INSTANCE field that starts null.
 */
package app.ijp.billing_library_appbundle.db

import j5.DatabaseVersion
import j5.VersionedDatabase
import t6.BillingDao

@DatabaseVersion(version = 1)
abstract class AppBundleBillingLibraryModuleDB : VersionedDatabase() {
    abstract fun billingDao(): BillingDao

    companion object {
        @Volatile
        private var INSTANCE: AppBundleBillingLibraryModuleDB? =
            null
    }
}
