/*
 * Reads billing-switch state from a preferences DataStore named billing_preferences. It answers
 * two questions: whether the new billing flow is active, and whether more than 30 seconds have
 * passed since the stored switch time.
 */
package app.donation

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * Stored flags for switching between billing flows.
 */

object BillingFlags {
    internal val Context.billingPreferences by preferencesDataStore("billing_preferences")
    internal val activeNewBillingKey = booleanPreferencesKey("active_new_billing")
    private val lastBillingSwitchTimeKey = longPreferencesKey("last_billing_switch_time")

    suspend fun isSwitchTimeExpired(context: Context): Boolean {
        val expectedExecutionTime = System.currentTimeMillis()
        val lastExecutionTime = context.billingPreferences.data.first().get(
            lastBillingSwitchTimeKey
        ) ?: 0L
        // Elapsed milliseconds must strictly exceed 30000: a stored 1000 with now at 31000 gives
        // false, and now at 31001 gives true. With no stored time the baseline is 0, so the result
        // is true.
        return (expectedExecutionTime - lastExecutionTime) > 30000L
    }

    /**
     * Returns false when the key has never been written.
     */
    suspend fun isNewBillingActive(context: Context): Boolean =
        context.billingPreferences.data.first().get(activeNewBillingKey) ?: false
}
