package app.dots.startup

import androidx.datastore.preferences.core.edit
import app.donation.BillingFlags
import app.donation.SaveFlagCoroutine
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class ObservePreferenceJob(private val activity: AccessDotsMainActivity) {
    suspend fun run() {
        // The dataStore extension is in BillingFlags' scope, hence the with block.
        val dataStore = with(BillingFlags) { activity.billingPreferences }
        // edit applies the change atomically and suspends until it is persisted.
        dataStore.edit { preferences -> SaveFlagCoroutine(true).run(preferences) }
    }
}
