/*
 * Checks that with no purchase the app reads as unpaid, and stays unpaid after an anonymous
 * sign-in and a subscription restore. paid() is shared with other tests through PaidStateTestKt.
 * The test keeps the order of read, sign in, restore, then wait for the billing user row, so that
 * the second read sees the state after the restore.
 */
package billing

import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import you.`in`.spark.access.dots.MainApplication

/** The paid state once the stored row has been read (the state is kept on the main thread). */
fun paid(app: MainApplication): Boolean? {
    // Up to 250 rounds of idling plus a 20 ms sleep, roughly five seconds. The first non-null
    // state ends the wait, and null means it was never read.
    for (i in 0 until 250) {
        ShadowLooper.idleMainLooper()
        app.viewModel.uiState.value?.let { return it }
        Thread.sleep(20)
    }
    return null
}

@RunWith(RobolectricTestRunner::class)
class PaidStateTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun withNoPurchaseThePaidFeaturesReadUnpaidAndARestoreKeepsItSo() {
        assertEquals(false, paid(app))
        runBlocking(Dispatchers.IO) { Firebase.auth.signInAnonymously().await() }
        app.viewModel.restoreSubscription()
        // The restore writes what the licence claims say; the stand-in's carry no licence.
        runBlocking(Dispatchers.IO) {
            // The user row appears only once the restore has written it, so the loop waits for it;
            // a restore that never writes fails after 5000 ms.
            withTimeout(5000) { while (app.billingDb.dao().getUserFlow().first() == null) Thread.sleep(20) }
        }
        assertEquals(false, paid(app))
        assertFalse(app.viewModel.hasLicense())
    }
}
