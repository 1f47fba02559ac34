/*
 * Robolectric tests of BillingViewModel, driven through a real AccessDotsMainActivity: a licence
 * purchase, a batch of purchase updates and a restore by e-mail. Each test checks the outcome
 * through the latest toast, the UI calls that Host records, and paid(app) staying false. Host
 * serves as both the account source and the UI controller, so all UI calls land in one ordered
 * list. Work hops between the main thread and IO, so the tests pump the main looper with short
 * sleeps instead of awaiting. StandInBilling is reset after each test so that owned and
 * acknowledged purchases don't carry over.
 */
package app.billing

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import billing.paid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/** Buying, reporting and restoring through the newer billing path, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    /**
     * Records each UI call as a short string, with the message appended where there is one;
     * requestEmail returns the same address whatever pick is.
     */
    class Host : AccountRepository, UiController {
        val calls = ArrayList<String>()
        override suspend fun requestEmail(pick: Boolean) = "buyer@example.org"
        override fun showMessage(message: String) { calls.add("message $message") }
        override fun showLoading() { calls.add("loading") }
        override fun hideLoading() { calls.add("hideLoading") }
        override fun showProgress(message: String) { calls.add("progress $message") }
        override fun hideProgress() { calls.add("hideProgress") }
        override fun showRestoreResult(summary: String?, details: String?) { calls.add("restored") }
    }

    private val activity = Robolectric.buildActivity(AccessDotsMainActivity::class.java).setup().get()
    private val app = activity.application as MainApplication
    private val host = Host()
    /**
     * Set in setUp before every test; the no-e-mail test replaces it with a view model built on a
     * different account source.
     */
    private lateinit var vm: BillingViewModel

    @Before
    fun setUp() {
        vm = BillingViewModel(activity, app.viewModel, activity.lifecycleScope, host, host)
        // The view model is the purchases listener, so it must exist before the client is built;
        // the client is then stored on it.
        vm.billingClient = BillingClient.newBuilder(activity).setListener(vm).build()
    }

    @After
    fun tearDown() = StandInBilling.reset()

    /** Runs the main looper until the job (on the main thread, with IO steps between) is done. */
    private fun finish(job: Job) {
        // Up to 250 rounds of 20 ms, about five seconds, before the assert fails the test.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (job.isCompleted) break
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)
    }

    @Test
    fun buyingALicenceReportsItToTheLicenceServerAndEndsUnpaidAsTheStandInsAnswer() {
        vm.ensureConnected()
        vm.purchaseInApp("support_dev_single_device_model")
        // There is no job to wait on here, so the looper is pumped a fixed 50 rounds of 20 ms,
        // about one second, and the asserts assume the flow has finished by then.
        for (i in 0 until 50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused purchaseInitiated"))
        // The loading shown for the purchase must have been hidden again, even though the server
        // refused it.
        assertTrue(host.calls.contains("hideLoading"))
        assertEquals(false, paid(app))
    }

    @Test
    fun aLicencePurchaseTheServerRefusesStaysUnpaidAndADonationIsOnlyAcknowledged() {
        // Only the licence is handed to StandInBilling as owned. Both purchases arrive through
        // onPurchasesUpdated with response code 0, BillingClient's OK.
        val licence = Purchase("{\"productIds\":[\"support_dev_two_device_models\"],\"purchaseToken\":\"t1\"}", "")
        val donation = Purchase("{\"productIds\":[\"donation_support_dev_big\"],\"purchaseToken\":\"d1\"}", "")
        StandInBilling.give(licence)
        vm.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(licence, donation))
        for (i in 0 until 50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // Exactly one acknowledgement, d1's: the refused licence t1 is never acknowledged, and
        // acknowledging the donation does not make the app paid.
        assertEquals(listOf("d1"), StandInBilling.acknowledged)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused acquirePromoLicense"))
        assertTrue(host.calls.contains("hideProgress"))
        assertEquals(false, paid(app))
    }

    @Test
    fun restoreAsksTheLicenceServerAndShowsItsRefusal() {
        // The restore runs on the activity's lifecycle scope, as a tap would run it, and finish
        // pumps the looper until it completes.
        finish(activity.lifecycleScope.launch { vm.restorePurchases("buyer@example.org") })
        assertTrue(host.calls.contains("loading"))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused restore"))
        assertTrue(host.calls.contains("hideProgress"))
        // After a refusal, showRestoreResult is never called; the refusal reaches the user only as
        // a toast.
        assertTrue(host.calls.none { it == "restored" })
        assertEquals(false, paid(app))
    }

    @Test
    fun withNoEmailTheRestoreAsksForOneAndStopsBeforeTheServer() {
        // An account source that answers an empty e-mail, as when the user picks none; host still
        // records the UI calls.
        val noEmail = object : AccountRepository {
            override suspend fun requestEmail(pick: Boolean) = ""
        }
        vm = BillingViewModel(activity, app.viewModel, activity.lifecycleScope, noEmail, host)
        finish(activity.lifecycleScope.launch { vm.restorePurchases("") })
        // single() asserts that exactly one UI call happened, a message, so neither loading nor
        // progress was shown before the restore stopped.
        assertTrue(host.calls.single().startsWith("message "))
    }
}
