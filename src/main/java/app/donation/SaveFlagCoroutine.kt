/*
 * Writes one boolean into a DataStore edit. run needs a MutablePreferences, which DataStore hands
 * out inside edit.
 */
package app.donation

import androidx.datastore.preferences.core.MutablePreferences

/** Stores whether the newer billing path is the active one (BillingFlags' active_new_billing). */
class SaveFlagCoroutine(private val active: Boolean) {
    fun run(preferences: MutablePreferences) {
        preferences[BillingFlags.activeNewBillingKey] = active
    }
}
