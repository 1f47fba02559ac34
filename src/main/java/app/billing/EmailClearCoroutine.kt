package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailClearCoroutine(
    private val repository: EmailSource,
    private val store: NewsletterPanel,
) {
    suspend fun run() {
        val email = repository.getEmail()
        if (email.isNotBlank()) {
            // An empty name with the email subscribes it without a name.
            store.subscribe("", email, true)
        } else {
            withContext(Dispatchers.Main) { DeviceInfoLogger(store, null).invoke(this, null) }
        }
    }
}
