package ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Insets
import android.graphics.Rect
import android.os.Looper
import android.view.DisplayCutout
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.model.DotSettings
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

/** The dot position screen, started in a plain activity, with the settings row read back from the database. */
@RunWith(RobolectricTestRunner::class)
class LocationSettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var activity: AppCompatActivity

    private fun open(): LocationSettingsFragment {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LocationSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun row(): DotSettings = runBlocking(Dispatchers.IO) { app.appDatabase.settingsDao().observeAll().first().single() }

    /** Runs the main looper until the condition holds (the screen's work passes through the IO dispatcher). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun eachPresetCardStoresItsLocationIdAndShowsChecked() {
        val root = open().requireView()
        for ((card, id) in listOf(R.id.bottom_right_dot_card to 2, R.id.leftOfCamera to -2, R.id.rightOfCamera to -1,
                R.id.top_right_dot_card to 1, R.id.bottom_left_dot_card to 3, R.id.top_left_dot_card to 0)) {
            root.findViewById<View>(card).performClick()
            waitFor { row().dotLocation == id && root.findViewById<MaterialCardView>(card).isChecked }
        }
        assertNull("around the camera needs a centred cutout", root.findViewById<View>(R.id.around_cam))
    }

    @Test
    fun customDialogMovesThePreviewDotAndUnpaidShowsTheBuyPromptAndStoresNothing() {
        open().requireView().findViewById<View>(R.id.card_edit_location).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val dot = dialog.findViewById<View>(R.id.colorDotInLocationPreview)!!
        val width = dialog.findViewById<View>(R.id.mc_phone_location)!!.width
        assertTrue(width > 0)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        dialog.findViewById<TextView>(R.id.txtXinputLocation)!!.text = (screenWidth / 2).toString()
        dialog.findViewById<TextView>(R.id.txtYinputLocation)!!.text = "40"
        assertEquals(width / 2f, dot.x, 1f)
        assertNotEquals(0f, dot.y)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { snackbarText() != null }
        assertEquals("Custom Dot Position is a Premium feature, Buy Support Dev Pack", snackbarText())
        assertEquals(0, row().xcoordinate)
        assertEquals(0, row().ycoordinate)
    }

    @Test
    fun aroundTheCameraOffersTheStoreWithoutTheCompanionAppAndTheBuyPromptWithIt() {
        val cutout = DisplayCutout(Insets.of(0, 24, 0, 0), null, Rect(140, 0, 180, 24), null, null)
        shadowOf(ShadowDisplay.getDefaultDisplay()).setDisplayCutout(cutout)
        val card = open().requireView().findViewById<View>(R.id.around_cam)
        card.performClick()
        waitFor { snackbarText() != null }
        assertEquals("Energy Ring is not installed on this device", snackbarText())
        activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("you.in.spark.energy.ring.gen", store.data!!.getQueryParameter("id"))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "you.in.spark.energy.ring.gen" })
        card.performClick()
        waitFor { snackbarText() == "Around Cam location is a Premium feature, Buy Support Dev Pack" }
        assertEquals(0, row().dotLocation)
    }
}
