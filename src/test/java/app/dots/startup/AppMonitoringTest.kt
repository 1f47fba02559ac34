/*
 * Exercises AppMonitoringActivity's app grid against a package manager holding two apps and
 * settings that store only Maps. installTwoAppsAndChooseMaps registers the packages with labels
 * and icons and writes Maps' package name through updateJoinedNames. openGrid launches the
 * activity, waits until the RecyclerView holds three cards and maps them by the name they show.
 * storedApps reads whiteListedApps back from the single settings row, so the tests can check that
 * saving writes exactly the checked set and closing writes nothing.
 */
package app.dots.startup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AppMonitoringActivity

@RunWith(RobolectricTestRunner::class)
class AppMonitoringTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun installTwoAppsAndChooseMaps() {
        for ((pkg, label) in listOf("com.example.maps" to "Maps", "com.example.camera" to "Camera")) {
            // nonLocalizedLabel is the label the package manager returns, and it is the name the
            // cards show.
            val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
            // Each package gets an icon, so the grid's image views have a drawable to load.
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(0xFF2196F3.toInt()))
        }
        // Runs off the main thread and blocks until the write finishes, so the grid opens onto it.
        runBlocking(Dispatchers.IO) { app.appDatabase.settingsDao().updateJoinedNames("com.example.maps") }
    }

    private fun waitFor(check: () -> Boolean) {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds for
        // background work to post its results.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    private fun openGrid(): Pair<AppMonitoringActivity, Map<String, MaterialCardView>> {
        val activity = Robolectric.buildActivity(AppMonitoringActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_apps)
        // Three cards: the two installed apps plus the application itself, as the first test
        // asserts.
        waitFor { grid.childCount == 3 }
        // Keyed by the text in txt_app_name, so two apps with the same label would keep only the
        // last card.
        val cards = (0 until grid.childCount).map { grid.getChildAt(it) as MaterialCardView }
            .associateBy { it.findViewById<TextView>(R.id.txt_app_name).text.toString() }
        return activity to cards
    }

    /**
     * single throws unless the settings table holds exactly one row.
     */
    private fun storedApps() = runBlocking(Dispatchers.IO) { app.appDatabase.settingsDao().observeAll().first().single().whiteListedApps }

    @Test
    fun gridListsInstalledAppsWithIconsAndTheChosenOneChecked() {
        val (activity, cards) = openGrid()
        assertEquals(setOf("Maps", "Camera", "Access Dots"), cards.keys)
        // Icons arrive after the cards, so the test waits until every image view has a drawable.
        waitFor { cards.values.all { it.findViewById<android.widget.ImageView>(R.id.img_logo).drawable != null } }
        assertTrue(cards.getValue("Maps").isChecked)
        assertFalse(cards.getValue("Camera").isChecked)
        assertEquals(listOf("com.example.maps"), activity.adapter!!.selectedList)
    }

    @Test
    fun saveStoresExactlyTheCheckedAppsAndCloses() {
        val (activity, cards) = openGrid()
        // Clicks toggle: Camera becomes checked and Maps unchecked.
        cards.getValue("Camera").performClick()
        cards.getValue("Maps").performClick()
        assertTrue(cards.getValue("Camera").isChecked)
        assertFalse(cards.getValue("Maps").isChecked)
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        // Save finishes the activity before the write lands, hence the wait for the stored list.
        assertTrue(activity.isFinishing)
        waitFor { storedApps() == listOf("com.example.camera") }
    }

    @Test
    fun closeStoresNothing() {
        val (activity, cards) = openGrid()
        cards.getValue("Camera").performClick()
        activity.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
        // One idle lets any write posted by the close button run before the stored list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.maps"), storedApps())
    }
}
