/*
 * Robolectric tests of the newsletter subscribe flow. EmailChangeCoroutine runs with a fixed
 * e-mail and name against a NewsletterPanel. The outcome is read from
 * FirebaseFunctions.newsletter, keyed by e-mail, and from the latest toast. With an e-mail, that
 * address is recorded as true and the toast greets the given name. With an empty e-mail nothing is
 * recorded and the missing-e-mail message is shown. pressSubscribe clears the recorded calls
 * first, so each check sees only its own press.
 */
package app.billing

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import billing.BillingViewModel
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

@RunWith(RobolectricTestRunner::class)
class NewsletterPanelTest {
    private val activity = Robolectric.buildActivity(AccessDotsMainActivity::class.java).setup().get()
    /**
     * The panel gets billing.BillingViewModel, imported by name, over the application's billing
     * DAO, not the app.billing class of the same name.
     */
    private val panel = NewsletterPanel(activity, BillingViewModel((activity.application as MainApplication).billingDb.dao()))

    /** The activity's e-mail source, answering the given e-mail ("" when the user picked none). */
    private fun emailSource(email: String) = object : EmailSource {
        // Both methods return the same fixed e-mail, whichever one the flow calls and whatever
        // flag it passes.
        override suspend fun chooseEmail(z: Boolean): String = email
        override suspend fun getEmail(): String = email
    }

    /** Runs the subscribe button's click coroutine on the activity's scope, as the dialog does. */
    private fun pressSubscribe(email: String, name: String) {
        FirebaseFunctions.newsletter.clear()
        // The name is passed as a MutableState, and run executes the coroutine's body inside the
        // launched coroutine.
        activity.lifecycleScope.launch { EmailChangeCoroutine(emailSource(email), panel, mutableStateOf(name)).run() }
        // The flow must finish within five passes of the main looper; no wall-clock wait is given.
        repeat(5) { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun subscribingCallsTheNewsletterFunctionAndWelcomesByName() {
        // The subscribe dialog as the main activity shows it.
        activity.setContent { CompositionLocalProvider(LocalEmailProvider provides emailSource("ann@example.org")) { panel.Content() } }
        // Lets the first composition of the panel run before the subscribe press.
        ShadowLooper.idleMainLooper()
        pressSubscribe("ann@example.org", "Ann")
        // The newsletter map holds true for the e-mail once the function has been called with it.
        assertEquals(true, FirebaseFunctions.newsletter["ann@example.org"])
        // The toast must equal the formatted string with the name from the state, so a wrong name
        // or format argument fails here.
        assertEquals(activity.getString(R.string.you_will_listen_from_me_very_soon, "Ann"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAnEmailNothingIsSentAndTheUserIsTold() {
        // No content is set here, so the coroutine alone must catch the empty e-mail before any
        // function call.
        pressSubscribe("", "Ann")
        assertTrue(FirebaseFunctions.newsletter.isEmpty())
        assertEquals(activity.getString(R.string.newsletter_email_missing), ShadowToast.getTextOfLatestToast())
    }
}
