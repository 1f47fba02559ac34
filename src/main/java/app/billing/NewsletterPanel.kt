/*
 * Lets the user subscribe to or leave a newsletter through a remote callable function. An email
 * dialog, a status card and a footer dialog are Compose views over shared state. The card reads
 * the subscription status from the listener's user state and the busy flag from busyFlow, and the
 * footer dialog is tied to subscribedFlow. subscribe sets busyFlow while the call runs, reloads
 * the user metadata into the listener afterwards, and clears pendingFlow once the call has ended,
 * whether it succeeded or failed.
 */
package app.billing

import android.content.Context
import android.os.Build
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.firebase.Firebase
import com.google.firebase.functions.functions
import device.androidId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mapping.userMetadataOf
import messages.missingEmailMessage
import ui.showToast
import billing.BillingViewModel as UserViewModel
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class NewsletterPanel(
	activity: AccessDotsMainActivity,
	private val listener: UserViewModel
) {
	@JvmField
	val context: Context = activity
	@JvmField
	val iconResId = R.drawable.access_dots_icon
	@JvmField
	val subscribedFlow = MutableStateFlow(false)
	val subscribedState = subscribedFlow.asStateFlow()
	@JvmField
	val pendingFlow = MutableStateFlow(false)
	val pendingState = pendingFlow.asStateFlow()
	private val busyFlow = MutableStateFlow(false)

	/**
	 * A blank or null email stops only a subscribe request; an unsubscribe still goes through with
	 * whatever email is given. Once the request is sent, whatever the answer, the subscribe dialog
	 * closes.
	 */
	suspend fun subscribe(name: String, email: String?, subscribe: Boolean) {
		if (subscribe && (email.isNullOrBlank())) {
			showToast(context, missingEmailMessage(context))
			return
		}

		// The name is sent only with a subscribe request; an unsubscribe sends the email even when
		// it is null.
		val data = buildMap<String, Any?> {
			put("email", email)
			put("androidId", androidId(context))
			put("subscribed", subscribe)
			if (subscribe) put("name", name)
			put("packageName", context.packageName)
			put("deviceModel", Build.DEVICE)
		}

		try {
			// Panel reads this flag, and both the success path and the catch lower it again.
			busyFlow.update { true }
			val functions = Firebase.functions
			val result = functions.getHttpsCallable("subscribeNewsletter").call(data).await()
			// A reply that is not a map throws here and goes to the catch, as any network or
			// function error does.
			val output = result.data as HashMap<*, *>
			// A missing or non-Boolean flag counts as not subscribed, so no welcome is shown.
			if (output["subscribed"] as? Boolean == true) {
				withContext(Dispatchers.Main) {
					ShowWelcomeMessage(this@NewsletterPanel, name, null).invoke(this, null)
				}
			}
			// Reload the stored user state after the newsletter call
			val userMetaData = userMetadataOf(loadUserMetadata(context, true))
			listener.updateLicense(userMetaData)
			busyFlow.update { false }
		} catch (e: Exception) {
			busyFlow.update { false }
			withContext(Dispatchers.Main) {
				RestoreErrorLogger(this@NewsletterPanel, e, null).invoke(this, null)
			}
		}
		// This runs after success or after a caught error, but not after the blank-email return
		// above, which leaves pendingFlow as it was.
		pendingFlow.update { false }
	}


	@Composable
	fun Content() {
		val email = remember { mutableStateOf("") }
		rememberCoroutineScope()
		val emailProvider = LocalEmailProvider.current
		// An empty onDismissRequest means that tapping outside or pressing back does not close the
		// dialog.
		AlertDialog(
			onDismissRequest = {},
			confirmButton = { SubscribeButton(this@NewsletterPanel, emailProvider, email) },
			dismissButton = { DismissButton(this@NewsletterPanel, emailProvider) },
			icon = { Icon(painter = painterResource(iconResId), contentDescription = null) },
			title = { NewsletterTitle() },
			text = { OutlinedTextField(value = email.value, onValueChange = { email.value = it }) }
		)
	}

	@Composable
	fun Panel(modifier: Modifier = Modifier) {
		val coroutineScope = rememberCoroutineScope()
		val userMetaData = listener.userState.collectAsState().value
		// If no user metadata has been loaded yet, the card shows the not-subscribed state.
		val subscribed = userMetaData?.isSubscribed ?: false
		val isBusy = busyFlow.collectAsState().value
		// This value survives recompositions and starts at zero.
		val counter = remember { mutableStateOf(0) }
		Card(modifier = modifier) {
			NewsletterCard(isBusy, counter, coroutineScope, subscribed, this@NewsletterPanel)
		}
	}

	@Composable
	fun Footer() {
		val emailProvider = LocalEmailProvider.current
		rememberCoroutineScope()
		subscribedFlow.collectAsState().value
		// Dismissing this dialog clears subscribedFlow, which Footer also observes.
		AlertDialog(
			onDismissRequest = { subscribedFlow.update { false } },
			confirmButton = { FooterConfirmButton(this@NewsletterPanel) },
			icon = { Icon(painter = painterResource(iconResId), contentDescription = null) },
			title = { FooterTitle() },
			text = { FooterText() }
		)
	}

}
