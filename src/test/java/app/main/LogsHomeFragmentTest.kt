/*
 * Tests LogsHomeFragment over the real database. saveUses stores sessions through
 * MainViewModel.saveLog and waits until logsFlow shows them all; open attaches the fragment to a
 * bare AppCompatActivity; rows lays out the RecyclerView so its rows exist and reads each row's
 * app and kind. The tests cover newest-first order, the tab filter by kind, edit mode with check,
 * delete, cancel and back, the summary button, and how paid status changes paging and the native
 * ad. Only paidSeeMorePagesAndNoAd saves a user in the billing database; the others see the unpaid
 * page.
 */
package app.main

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ijp.billing_library.model.User
import app.logs.LogViewModel
import app.logs.MainViewModel
import app.model.UsageSession
import app.nativeads.AdLoadError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.SummaryActivity

@RunWith(RobolectricTestRunner::class)
class LogsHomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /** Saves finished uses as the service does: (app, start time, kind). */
    private fun saveUses(vararg uses: Triple<String, Long, Int>) {
        // The factory builds the view model directly, outside any ViewModelStore.
        val logs = LogViewModel(app.appDatabase.logDao(), app.billingDb.dao()).create(MainViewModel::class.java) as MainViewModel
        uses.forEach { logs.saveLog(UsageSession(it.first, it.second, it.third)) }
        // Waits up to five seconds for logsFlow to emit exactly as many rows as were saved, so the
        // fragment opens onto all of them; this holds only if the table started empty.
        runBlocking { withTimeout(5000) { app.appDatabase.logDao().logsFlow().first { it.size == uses.size } } }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Up to 250 rounds of idling then sleeping 20 ms, about five seconds for database work on
        // other threads.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun open(): LogsHomeFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LogsHomeFragment()
        // commitNow attaches the fragment synchronously, so binding is set when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun rows(fragment: LogsHomeFragment): List<String> {
        val list = fragment.binding!!.recyclerViewLogs
        // Without a layout the RecyclerView has no child views; laying it out in a 1080 by 20000
        // box makes it create a view for every row it holds.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            // Each row reads as app then kind, joined by a space, for example com.b Microphone.
            listOf(R.id.txtLogApp, R.id.txtLogKind).joinToString(" ") { row.findViewById<TextView>(it).text }
        }
    }

    @Test
    fun savedUsesAreListedNewestFirstWithAppKindAndTime() {
        saveUses(Triple("com.a", 1000L, 0), Triple("com.b", 3000L, 1), Triple("com.c", 2000L, 2))
        val fragment = open()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == 3 }
        // Order follows start time descending: 3000, 2000, 1000. Kinds 0, 1 and 2 show as Camera,
        // Microphone and Location.
        assertEquals(listOf("com.b Microphone", "com.c Location", "com.a Camera"), rows(fragment))
        val time = fragment.binding!!.recyclerViewLogs.getChildAt(0).findViewById<TextView>(R.id.txtLogTime).text
        // Both sides format with the JVM's default time zone, so the check holds in any zone.
        assertEquals(android.text.format.DateFormat.format("dd MMM yyyy, HH:mm:ss", 3000L).toString(), time.toString())

        // Tab index 3 keeps only Location rows, here the single kind-2 use.
        fragment.binding!!.logsTabLayout.getTabAt(3)!!.select()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == 1 }
        assertEquals(listOf("com.c Location"), rows(fragment))
    }

    @Test
    fun editModeDeletesTheCheckedRowsFromTheTable() {
        saveUses(Triple("com.a", 1000L, 0), Triple("com.b", 2000L, 1))
        val fragment = open()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == 2 }
        // performIdentifierAction runs the menu item's action as if it were tapped.
        fragment.binding!!.topAppBar.menu.performIdentifierAction(R.id.btnEdit, 0)
        // Lays out the rows so child 0, the newest use com.b, exists to be clicked.
        rows(fragment)
        fragment.binding!!.recyclerViewLogs.getChildAt(0).performClick()
        fragment.binding!!.fabBtnDelelte.performClick()
        val left = runBlocking(Dispatchers.IO) {
            withTimeout(5000) { app.appDatabase.logDao().logsFlow().first { it.size == 1 } }
        }
        // com.b was the newest and so the first row; only com.a remains.
        assertEquals("com.a", left.single().foregroundApp)
    }

    /** Opens the page on two saved uses, in edit mode with the first row checked. */
    private fun openWithFirstRowChecked(): LogsHomeFragment {
        saveUses(Triple("com.a", 1000L, 0), Triple("com.b", 2000L, 1))
        val fragment = open()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == 2 }
        fragment.binding!!.topAppBar.menu.performIdentifierAction(R.id.btnEdit, 0)
        rows(fragment)
        // In edit mode a row click checks it, here com.b at the top.
        fragment.binding!!.recyclerViewLogs.getChildAt(0).performClick()
        return fragment
    }

    @Test
    fun cancelDropsTheCheckedRowsSoDeleteKeepsThem() {
        val fragment = openWithFirstRowChecked()
        val menu = fragment.binding!!.topAppBar.menu
        // Cancel leaves edit mode; editing again starts with no row checked, so delete removes
        // nothing.
        menu.performIdentifierAction(R.id.btnCancel, 0)
        menu.performIdentifierAction(R.id.btnEdit, 0)
        rows(fragment)
        assertEquals(false, fragment.binding!!.recyclerViewLogs.getChildAt(0).findViewById<CheckBox>(R.id.checkLog).isChecked)
        fragment.binding!!.fabBtnDelelte.performClick()
        assertEquals(2, fragment.binding!!.recyclerViewLogs.adapter!!.itemCount)
    }

    @Test
    fun backLeavesEditModeDroppingTheCheckedRowsThenLeavesThePage() {
        val fragment = openWithFirstRowChecked()
        val menu = fragment.binding!!.topAppBar.menu
        val back = fragment.requireActivity().onBackPressedDispatcher
        // The first back press only leaves edit mode and drops the check, so the delete that
        // follows keeps both rows.
        back.onBackPressed()
        menu.performIdentifierAction(R.id.btnEdit, 0)
        fragment.binding!!.fabBtnDelelte.performClick()
        assertEquals(2, fragment.binding!!.recyclerViewLogs.adapter!!.itemCount)

        // With edit mode cancelled, the next back press goes to the activity and finishes it.
        menu.performIdentifierAction(R.id.btnCancel, 0)
        back.onBackPressed()
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun summaryButtonOpensTheSummaryScreen() {
        val fragment = open()
        fragment.binding!!.topAppBar.menu.performIdentifierAction(R.id.btnSummary, 0)
        // Robolectric records the started intent rather than launching the activity.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun unpaidSeeOnePageWithABuySnackbarAndTheAd() {
        // Twelve kind-0 uses at times 1000 to 1011, more than one page.
        saveUses(*Array(12) { Triple("com.app$it", 1000L + it, 0) })
        val fragment = open()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount > 0 }
        // Unpaid, the list stops at LOGS_PAGE rows even with twelve saved.
        assertEquals(LogsHomeFragment.LOGS_PAGE, fragment.binding!!.recyclerViewLogs.adapter!!.itemCount)

        fragment.binding!!.btnShowMoreLogs.performClick()
        // Show more brings up a snackbar instead of loading more, and the row count is unchanged
        // afterwards.
        waitUntil { fragment.binding!!.root.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        val root = fragment.binding!!.root
        assertEquals("To view all logs, Buy Support Dev Pack :)", root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals("BUY NOW", root.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).text.toString())
        assertEquals(LogsHomeFragment.LOGS_PAGE, fragment.binding!!.recyclerViewLogs.adapter!!.itemCount)

        waitUntil { fragment.binding!!.adContainer.findViewById<TextView>(R.id.ad_headline) != null }
        assertEquals(View.VISIBLE, fragment.binding!!.adContainer.visibility)
        assertEquals("Placeholder ad", fragment.binding!!.adContainer.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun aFailedAdLoadHidesTheContainer() {
        // Set before open, so the fragment's first ad request gets this error and the view model
        // emits AdLoadError.
        AdLoader.nextLoadError = LoadAdError(3, "No fill")
        val fragment = open()
        waitUntil { fragment.permissionViewModel.events.value is AdLoadError }
        assertEquals(View.GONE, fragment.binding!!.adContainer.visibility)
    }

    @Test
    fun paidSeeMorePagesAndNoAd() {
        // Saving this user is what makes the account paid in this test.
        runBlocking(Dispatchers.IO) { app.billingDb.dao().saveUser(User(0, "", true)) }
        saveUses(*Array(12) { Triple("com.app$it", 1000L + it, 0) })
        val fragment = open()
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == LogsHomeFragment.LOGS_PAGE }
        fragment.binding!!.btnShowMoreLogs.performClick()
        // Paid, one press of show more brings all twelve rows.
        waitUntil { fragment.binding!!.recyclerViewLogs.adapter!!.itemCount == 12 }
        assertEquals(View.GONE, fragment.binding!!.adContainer.visibility)
    }
}
