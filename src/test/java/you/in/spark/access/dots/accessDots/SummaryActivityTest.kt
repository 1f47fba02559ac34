/*
 * Robolectric tests of SummaryActivity against the real MainApplication and its two databases. The
 * first test saves six uses through MainViewModel, waits for them to reach the logs table, then
 * opens the summary and reads the pie chart's entries. The second test clicks the view-logs button
 * and checks the activity it starts.
 */
package you.`in`.spark.access.dots.accessDots

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.logs.LogViewModel
import app.logs.MainViewModel
import app.model.UsageSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import you.`in`.spark.access.dots.MainApplication

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {
    /**
     * JUnit makes a new instance for each test, so this field holds the Application Robolectric
     * made for that test, together with its databases.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Android keeps one AndroidViewModelFactory, with the process's one Application, which builds
     * AccessViewModel; here each test has its own Application, so the last test's is forgotten.
     */
    @Before
    fun forgetTheLastTestsApplication() {
        // A null receiver sets the static field. If the library renames this private field,
        // getDeclaredField throws and every test fails before it starts.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun pieHasOneSlicePerKindWithTheCountsOfTheLogsTable() {
        val logs = LogViewModel(app.appDatabase.logDao(), app.billingDb.dao()).create(MainViewModel::class.java) as MainViewModel
        // The service saves each finished use this way: 2 camera, 1 microphone and 3 location uses.
        listOf(0, 0, 1, 2, 2, 2).forEachIndexed { i, kind -> logs.saveLog(UsageSession("app.$i", 1000L + i, kind)) }
        // Waits up to five seconds for the inserts that saveLog started, so the activity reads all
        // six rows; if they do not arrive, withTimeout throws and fails the test.
        runBlocking { withTimeout(5000) { app.appDatabase.logDao().logsFlow().first { it.size == 6 } } }

        val activity = Robolectric.buildActivity(SummaryActivity::class.java).setup().get()
        val chart = activity.binding!!.pieChart
        // The chart can be filled after setup returns, so the looper is idled and checked up to
        // 100 times, 20 ms apart, about two seconds in all.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (chart.data != null) break
            Thread.sleep(20)
        }
        val set = chart.data.dataSet
        // Entries are read in data-set order, so this also fixes the slice order to kinds 0, 1 and
        // 2.
        assertEquals(listOf(2f, 1f, 3f), (0 until set.entryCount).map { set.getEntryForIndex(it).value })
    }

    @Test
    fun buttonOpensTheMainScreenFromTheSummary() {
        val activity = Robolectric.buildActivity(SummaryActivity::class.java).setup().get()
        activity.binding!!.fabViewLogs.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AccessDotsMainActivity::class.java.name, started.component!!.className)
        // The summary both starts the main screen with from set to summary and finishes itself.
        assertEquals("summary", started.getStringExtra("from"))
        assertTrue(activity.isFinishing)
    }
}
