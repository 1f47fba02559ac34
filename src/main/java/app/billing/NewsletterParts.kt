/*
 * Newsletter UI pieces. The card's button either unsubscribes through the panel or opens the
 * subscribe dialog through AwaitFlagState. The dialog's buttons launch EmailChangeCoroutine or
 * EmailClearCoroutine, both fed by an EmailSource. LocalEmailProvider has no usable default, so
 * reading it outside a provider throws. The press counter is state the caller owns, so the
 * five-press limit outlives recompositions of the card.
 */
package app.billing

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import you.`in`.spark.access.dots.R

/** The e-mail source of the newsletter dialog: the main activity, which picks the user's e-mail. */
val LocalEmailProvider = staticCompositionLocalOf<EmailSource> { error("No e-mail provider") }

/** The signed-in user's metadata (their token's claims); none without a signed-in user or when it cannot be read. */
suspend fun loadUserMetadata(context: Context, forceRefresh: Boolean): Map<String, Any?>? =
    try {
        // getIdToken returns a Task that await suspends on. forceRefresh true asks Firebase for a
        // new token instead of the cached one. With no current user the ?. chain stops and the
        // result is null.
        Firebase.auth.currentUser?.getIdToken(forceRefresh)?.await()?.claims
    } catch (e: Exception) {
        // Any exception from the token request or its await gives null, the same answer as having
        // no user.
        null
    }

/** Subscribes with the typed name and the provider's e-mail. */
@Composable
fun SubscribeButton(panel: NewsletterPanel, emailProvider: EmailSource, name: MutableState<String>) {
    // This scope belongs to the button's place in the composition, so a run still going is
    // cancelled when the button leaves it.
    val scope = rememberCoroutineScope()
    // The MutableState itself is passed, not its value, so the coroutine sees whatever name is
    // typed at the moment it reads it.
    TextButton(onClick = { scope.launch { EmailChangeCoroutine(emailProvider, panel, name).run() } }) {
        Text(stringResource(R.string.subscribe))
    }
}

/** Subscribes without a name. */
@Composable
fun DismissButton(panel: NewsletterPanel, emailProvider: EmailSource) {
    val scope = rememberCoroutineScope()
    TextButton(onClick = { scope.launch { EmailClearCoroutine(emailProvider, panel).run() } }) {
        Text(stringResource(R.string.skip_name))
    }
}

@Composable
fun NewsletterTitle() {
    Text(stringResource(R.string.newsletter_subscription))
}

/**
 * The newsletter card: its text and one button, busy while a call runs and good for five presses. Not subscribed,
 * it opens the subscribe dialog; subscribed, it unsubscribes.
 */
@Composable
fun NewsletterCard(
    isBusy: Boolean,
    counter: MutableState<Int>,
    scope: CoroutineScope,
    subscribed: Boolean,
    panel: NewsletterPanel
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.newsletter_subscription), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.newsletter_connect_dialog_text))
        Button(
            onClick = {
                if (counter.value < 5) {
                    // The press is counted before the launch, so it counts even if the call fails.
                    // Once the counter reaches 5, both this check and enabled stop further
                    // presses.
                    counter.value++
                    scope.launch {
                        // subscribed is the value from this composition. Calling subscribe with an
                        // empty name, null and false is the unsubscribe the card's doc describes.
                        if (subscribed) panel.subscribe("", null, false) else AwaitFlagState(panel, 1).invoke()
                    }
                }
            },
            enabled = !isBusy && counter.value < 5
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isBusy) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp).padding(end = 4.dp))
                    Text(stringResource(if (subscribed) R.string.unsubscribe_btn_loading else R.string.subscribe_btn_loading))
                } else {
                    Text(stringResource(if (subscribed) R.string.unsubscribe else R.string.subscribe))
                }
            }
        }
    }
}

/** Opens the subscribe dialog again. */
@Composable
fun FooterConfirmButton(panel: NewsletterPanel) {
    // This runs directly in the click handler with no counter, so it is not held to the card's
    // five presses.
    TextButton(onClick = { AwaitFlagState(panel, 1).invoke() }) {
        Text(stringResource(R.string.subscribe))
    }
}

@Composable
fun FooterTitle() {
    Text(stringResource(R.string.newsletter_subscription))
}

@Composable
fun FooterText() {
    Text(stringResource(R.string.newsletter_connect_dialog_text))
}
