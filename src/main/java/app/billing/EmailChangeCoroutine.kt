/*
 * Reads an email from the source and subscribes it under the current name; if the email is blank,
 * it calls a logger on the main dispatcher instead.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class EmailChangeCoroutine(
    private val repository: EmailSource,
    private val store: NewsletterPanel,
    private val nameState: MutableState<String>,
) {
    suspend fun run() {
        // A blank email means none was obtained, so no subscribe is sent.
        val email = repository.getEmail()
        if (email.isNotBlank()) {
            // This is read after getEmail resumes, so a name edited while it was suspended is
            // still used.
            val name = nameState.value as String
            store.subscribe(name, email, true)
        } else {
            withContext(Dispatchers.Main) { DeviceInfoLogger(store, null).invoke(this, null) }
        }
    }
}
