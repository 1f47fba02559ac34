/*
 * Tests the settings page as it appears inside home.SettingsFragment: the colour cards with the
 * picker, the size dialog for paid and unpaid users, the location permission broadcast, navigation
 * to the monitoring and position screens, and the native ad slot. show() reaches
 * SettingsMainFragment as the nav host's primary navigation fragment and waits for its ad helper,
 * so every test starts after that set-up. Paid tests write a billing row with paid() before
 * opening, then wait for the view model's uiState to become true. Results are read back from the
 * single settings row or from the views.
 */
package ui.settings

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.nativeads.NativeAdLoadState
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import home.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ui.color.ColorPickerDialog
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var activity: AppCompatActivity

    /** The settings page as the main activity shows it: home.SettingsFragment in an activity. */
    private fun open(): SettingsMainFragment {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return show()
    }

    private fun show(): SettingsMainFragment {
        val page = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        // The page's own child manager holds the nav host, and the destination on show is that
        // host's primary navigation fragment.
        val host = page.childFragmentManager.findFragmentById(R.id.settings_nav_host) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as SettingsMainFragment
        // adHelper is filled in after the view appears, so this wait marks the page as ready for
        // taps.
        waitFor { main.adHelper != null }
        return main
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Sleeping before each idle lets work on other threads post its results, which the
            // main looper then runs before the next check.
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * single() fails unless exactly one settings row exists.
     */
    private fun row() = runBlocking { app.appDatabase.settingsDao().observeAll().first().single() }

    @Test
    fun eachColourCardStoresThePickedColourAndShowsIt() {
        open()
        val cards = listOf(R.id.card_cam_color to R.id.camera_dot_on_camera_card, R.id.card_mic_color to R.id.mic_dot_on_mic_card,
            R.id.card_gps_color to R.id.gps_dot_on_gps_card)
        val colours = listOf(0xFF3366CC.toInt(), 0xFFAA0011.toInt(), 0xFF00AA44.toInt())
        // All three cards are picked in turn and read back from one row at the end, so one card's
        // save must not overwrite another's column.
        for ((i, card) in cards.withIndex()) pick(card.first, card.second, colours[i])
        val row = row()
        assertEquals(colours, listOf(row.cameraDotColor, row.micDotColor, row.gpsDotColor))
    }

    /** Taps a colour card, enters the colour on the picker's hex tab, confirms, and waits for the card to show it. */
    private fun pick(card: Int, dot: Int, colour: Int) {
        activity.findViewById<View>(card).performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.findFragmentByTag("Single") as ColorPickerDialog
        val root = picker.requireView()
        root.findViewById<TabLayout>(R.id.dialogTabLayout).getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        // toHexString(0xFF3366CC) gives "ff3366cc", and substring(2) drops the alpha pair to leave
        // "3366cc". This needs an alpha byte of 0x10 or more so the string has eight digits; every
        // colour here uses FF.
        root.findViewById<EditText>(R.id.color_hex_edit).setText(Integer.toHexString(colour).substring(2))
        root.findViewById<View>(R.id.color_hex_btnSave).performClick()
        // Save applies the hex entry to the picker, and newButton then confirms and delivers it.
        root.findViewById<View>(R.id.newButton).performClick()
        val view = activity.findViewById<ImageView>(dot)
        // PorterDuffColorFilter compares by colour and mode, so the wait ends only when the card's
        // dot is tinted with exactly this colour in SRC_ATOP.
        waitFor { view.colorFilter == PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP) }
    }

    @Test
    fun colourCanBeChangedAfterLeavingThePageAndComingBack() {
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Robolectric runs main-looper work on this thread. Its uncaught exceptions are collected
        // here instead of ending the test, so the final assertion reports them.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            open()
            // Replacing the page with an empty Fragment destroys it. show() then builds a new
            // page, and the pick runs against that one.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).commitNow()
            show()
            pick(R.id.card_cam_color, R.id.camera_dot_on_camera_card, 0xFF112233.toInt())
        } finally {
            // Restored in finally so later tests on this thread keep the usual handler.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun sizeCardUnpaidShowsTheBuyPromptAndKeepsTheSize() {
        open()
        activity.findViewById<View>(R.id.card_size_settings).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Slider>(R.id.sliderSizeColorDot)!!.value = 60f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Changing size of dot is premium feature, Buy Support Dev Pack :)",
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // The unpaid prompt leaves the stored size at 24.
        assertEquals(24, row().dotSize)
    }

    @Test
    fun sizeCardPaidStoresTheChosenSize() {
        paid()
        val main = open()
        // The paid state is read asynchronously, so the test waits for it before tapping;
        // otherwise the tap could take the unpaid branch.
        waitFor { main.appContainer?.uiState?.value == true }
        activity.findViewById<View>(R.id.card_size_settings).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Slider>(R.id.sliderSizeColorDot)!!.value = 60f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { row().dotSize == 60 }
    }

    /**
     * Writes one row straight into the billing database's user table through SQLite. It must run
     * before open() so the page reads it on start.
     */
    private fun paid() = app.billingDb.openHelper.writableDatabase.execSQL(
        "INSERT INTO user (id, news, socket) VALUES (?, ?, ?)", arrayOf<Any>(0, "", 1))

    @Test
    fun grantedLocationPermissionIsBroadcastToTheService() {
        open()
        val extras = ArrayList<Int>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the extra would be recorded as -1.
                extras.add(intent.getIntExtra("0jcxvokj", -1))
            }
        }, IntentFilter("25klj"))
        val card = activity.findViewById<View>(R.id.card_location_permission)
        assertEquals(View.VISIBLE, card.visibility)
        activity.findViewById<View>(R.id.btn_grant_permission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Fine and coarse location are both requested, in that order.
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // The shadow grant makes later permission checks pass; the result callback is then
        // delivered by hand with both granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        // Exactly one broadcast is expected, carrying 1.
        assertEquals(listOf(1), extras)
    }

    @Test
    fun monitoringCardStartsTheMonitoringScreen() {
        open()
        activity.findViewById<View>(R.id.card_app_monitiring_settings).performClick()
        assertEquals("you.in.spark.access.dots.accessDots.AppMonitoringActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun locationCardOpensThePositionScreenAndItsBackArrowReturns() {
        val nav = open().findNavController()
        activity.findViewById<View>(R.id.card_location_settings).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.locationSettingsFragment, nav.currentDestination!!.id)
        val bar = activity.findViewById<ViewGroup>(R.id.topAppBar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.settingsMainFragment, nav.currentDestination!!.id)
        // The colour card existing again shows that the main destination's view was rebuilt.
        assertNotNull(activity.findViewById(R.id.card_cam_color))
    }

    @Test
    fun unpaidPageShowsThePlaceholderAd() {
        open()
        val container = activity.findViewById<View>(R.id.ad_container)
        // The ad view is inflated into the container asynchronously, and its headline appearing
        // marks the load as done.
        waitFor { container.findViewById<View>(R.id.ad_headline) != null }
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Placeholder ad", container.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun paidPageRequestsNoAdAndHidesTheContainer() {
        paid()
        val main = open()
        waitFor { main.appContainer?.uiState?.value == true }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_container).visibility)
        // An idle load state shows no ad was requested; binding stays set because the page is
        // still shown.
        assertEquals(NativeAdLoadState.idle, main.permissionViewModel.events.value)
        assertNotNull(main.binding)
    }
}
