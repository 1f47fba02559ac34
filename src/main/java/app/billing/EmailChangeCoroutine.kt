package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class EmailChangeCoroutine(
    private val repository: PurchaseSource,
    private val store: NewsletterPanel,
    private val emailFlow: MutableState<String>,
) {
    suspend fun run() {
        // A blank consent id means none was obtained, so no subscribe is sent.
        val consentId = repository.fetchPurchases()
        if (consentId.isNotBlank()) {
            // The cast fails if the state holds no String.
            val email = emailFlow.value as String
            store.subscribe(email, consentId, true)
        } else {
            withContext(Dispatchers.Main) { DeviceInfoLogger(store, null).invoke(this, null) }
        }
    }
}
