package app.donation

import android.content.Context
import datastore.preferencesDataStore
import flowops.first
import preferences.PreferenceKey

/**
 * Stored flags for switching between billing flows.
 */

object BillingFlags {
    private val Context.billingPreferences by preferencesDataStore("billing_preferences")
    private val activeNewBillingKey = PreferenceKey<Boolean>("active_new_billing")
    private val lastBillingSwitchTimeKey = PreferenceKey<Long>("last_billing_switch_time")

    /**
     * True when the last switch was more than 30000 ms (30 s) ago. An unset time counts as 0, so
     * this is true before any switch has been stored.
     */
    suspend fun isSwitchTimeExpired(context: Context): Boolean {
        val expectedExecutionTime = System.currentTimeMillis()
        val lastExecutionTime = context.billingPreferences.data.first().get(
            lastBillingSwitchTimeKey
        ) ?: 0L
        return (expectedExecutionTime - lastExecutionTime) > 30000L
    }

    /**
     * An unset flag means false.
     */
    suspend fun isNewBillingActive(context: Context): Boolean =
        context.billingPreferences.data.first().get(activeNewBillingKey) ?: false
}
