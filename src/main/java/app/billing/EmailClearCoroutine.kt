package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailClearCoroutine(
    private val repository: PurchaseSource,
    private val store: NewsletterPanel,
) {
    suspend fun run() {
        val consentId = repository.fetchPurchases()
        if (consentId.isNotBlank()) {
            // An empty email with a valid consent id clears the subscribed address.
            store.subscribe("", consentId, true)
        } else {
            withContext(Dispatchers.Main) { DeviceInfoLogger(store, null).invoke(this, null) }
        }
    }
}
