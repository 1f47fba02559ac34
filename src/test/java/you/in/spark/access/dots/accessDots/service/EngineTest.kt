/*
 * Robolectric tests of the accessibility service Engine. start writes a settings row with one
 * colour per kind and sets the disclaimer flag, grants location and adds camera 0. It then creates
 * and connects the service, gives it one active app window and waits until it has read its
 * settings. Each test changes a sensor through the shadows: removing camera 0, a MIC recording or
 * a started GNSS status marks the camera, microphone or location as in use. It then idles the main
 * looper and checks the first overlay dot's colours and the logs table.
 */
package you.`in`.spark.access.dots.accessDots.service

import android.Manifest
import android.accessibilityservice.IAccessibilityServiceConnection
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRecorder
import android.view.accessibility.AccessibilityInteractionClient
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.DotSettings
import app.model.UsageSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import you.`in`.spark.access.dots.MainApplication

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Three distinct opaque colours, so a dot's colour shows its kind; DotSettings receives them
     * in camera, microphone and location order.
     */
    private val cam = 0xFF112233.toInt()
    private val mic = 0xFF445566.toInt()
    private val gps = 0xFF778899.toInt()

    /** Starts the service as Android does (created, then connected), with the disclaimer accepted or not. */
    private fun start(accepted: Boolean, whiteListed: List<String> = emptyList()): Engine {
        runBlocking(Dispatchers.IO) {
            // The row is written before the service is created, so it is there for the service's
            // first read of its settings.
            app.appDatabase.settingsDao().insert(DotSettings(1, cam, mic, gps, 24, null, 0, 0, 0, 0, whiteListed, true, 0L))
        }
        // commit, not apply, so hawacep is written before the service reads it.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("hawacep", accepted).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Camera 0 starts out available; the tests remove it to put the camera in use and add it
        // back to end that use.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val engine = Robolectric.buildService(Engine::class.java).create().get()
        ReflectionHelpers.callInstanceMethod<Any>(engine, "onServiceConnected")
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setType(AccessibilityWindowInfo.TYPE_APPLICATION)
        shadowOf(window).setActive(true)
        // The package of the active window's root is the app in front, and it is the foreground
        // app each logged use records.
        shadowOf(window).setRoot(AccessibilityNodeInfo.obtain().apply { packageName = "com.example.user" })
        shadowOf(engine).setWindows(listOf(window))
        // Waits up to 50 rounds of 20 ms, idling the looper so posted results land, and carries on
        // even if the settings never arrive.
        for (i in 0 until 50) {
            if (engine.settings != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The status dot shows and fades out before the tests' uses begin.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return engine
    }

    /**
     * The first overlay child is the dot. The tests read color when one kind is in use and colors
     * when several are.
     */
    private fun dot(engine: Engine): GradientDrawable = engine.overlayLayout!!.getChildAt(0).background as GradientDrawable

    /**
     * Waits up to five seconds for exactly count rows; a table holding more rows than count never
     * matches and also times out.
     */
    private fun logs(count: Int): List<UsageSession> = runBlocking(Dispatchers.IO) {
        withTimeout(5000) { app.appDatabase.logDao().logsFlow().first { it.size == count } }
    }

    private fun setMicrophone(inUse: Boolean) {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // The true argument makes the shadow notify the registered recording callbacks, which is
        // how the service learns of the change.
        audio.setActiveRecordingConfigurations(
            if (inUse) listOf(audio.createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, "com.example.user")) else emptyList(),
            true
        )
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cameraInUseShowsTheCameraDotAndItsEndSavesTheUse() {
        val engine = start(accepted = true)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        cameras.removeCamera("0")
        ShadowLooper.idleMainLooper()
        assertEquals(1, engine.overlayLayout!!.childCount)
        // With one kind in use the dot is a solid fill in that kind's colour.
        assertEquals(cam, dot(engine).color!!.defaultColor)

        // accessTime is checked against this 300 ms sleep, so it is measured in real time; the two
        // seconds idled next on the looper's clock must not count toward it.
        Thread.sleep(300)
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // An end is acted on only after a delay, because the switch test shows that a new use
        // within a second continues the old one. Two idled seconds are enough to close the use.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0, engine.overlayLayout!!.childCount)
        val use = logs(1).single()
        assertEquals(0, use.accessType)
        assertEquals("com.example.user", use.foregroundApp)
        assertTrue(use.accessTime in 300L..999L)
    }

    @Test
    fun microphoneAndLocationShowTheirDotsTogetherAndEachEndIsLogged() {
        val engine = start(accepted = true)
        setMicrophone(true)
        assertEquals(mic, dot(engine).color!!.defaultColor)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateGnssStatusStarted()
        ShadowLooper.idleMainLooper()
        // Two kinds give a gradient whose colours follow camera, microphone, location order, not
        // the order in which the uses began.
        assertArrayEquals(intArrayOf(mic, gps), dot(engine).colors)
        shadowOf(app.getSystemService(CameraManager::class.java)).removeCamera("0")
        ShadowLooper.idleMainLooper()
        assertArrayEquals(intArrayOf(cam, mic, gps), dot(engine).colors)
        assertEquals(1, engine.overlayLayout!!.childCount)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Thread.sleep(300)
        setMicrophone(false)
        assertArrayEquals(intArrayOf(cam, gps), dot(engine).colors)
        // After one kind ends, the kinds still in use stay in a single oval dot.
        assertEquals(GradientDrawable.OVAL, dot(engine).shape)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateGnssStatusStopped()
        ShadowLooper.idleMainLooper()
        assertEquals(cam, dot(engine).color!!.defaultColor)
        // The camera is still in use, so only the microphone and location uses are logged;
        // associateBy keys them by kinds 1 and 2.
        val uses = logs(2).associateBy { it.accessType }
        assertTrue(uses.getValue(1).accessTime in 300L..999L)
        assertTrue(uses.getValue(2).accessTime in 300L..999L)
        assertEquals("com.example.user", uses.getValue(2).foregroundApp)
    }

    @Test
    fun aCameraSwitchWithinASecondIsOneUse() {
        val engine = start(accepted = true)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Camera 1 goes unavailable just as camera 0 comes back, one looper second later. A camera
        // is therefore in use the whole time, the dot stays camera-coloured and no use is saved.
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.removeCamera("0")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.removeCamera("1")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(cam, dot(engine).color!!.defaultColor)
        // first() takes whatever the table holds at that moment, so an empty list means nothing
        // was saved.
        assertTrue(runBlocking(Dispatchers.IO) { app.appDatabase.logDao().logsFlow().first() }.isEmpty())
    }

    @Test
    fun theScreenGoingOffAndOnKeepsTheDotOfAUseInProgress() {
        val engine = start(accepted = true)
        setMicrophone(true)
        // Screen off removes the dot even though the microphone is still in use; screen on
        // rebuilds it from the use in progress.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ShadowLooper.idleMainLooper()
        assertEquals(0, engine.overlayLayout!!.childCount)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        ShadowLooper.idleMainLooper()
        assertEquals(mic, dot(engine).color!!.defaultColor)
    }

    @Test
    fun anAppInFrontThatIsNotMonitoredGetsNoDotAndNoLog() {
        // The list holds only another app, so com.example.user, the app in front, gets no dot and
        // no log.
        val engine = start(accepted = true, whiteListed = listOf("com.example.other"))
        setMicrophone(true)
        setMicrophone(false)
        assertEquals(0, engine.overlayLayout!!.childCount)
        assertTrue(runBlocking(Dispatchers.IO) { app.appDatabase.logDao().logsFlow().first() }.isEmpty())
    }

    @Test
    fun theDisclaimerComesFirstAndClosingItDisablesTheService() {
        val engine = start(accepted = false)
        var disabled = false
        // A dynamic proxy answers every call on the connection with null and records only
        // disableSelf.
        val connection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAccessibilityServiceConnection::class.java)) { _, method, _ ->
            if (method.name == "disableSelf") disabled = true
            null
        } as IAccessibilityServiceConnection
        // The service's disableSelf looks up its connection by mConnectionId, so registering the
        // proxy under 7 and setting the id to 7 sends that call to the proxy.
        AccessibilityInteractionClient.addConnection(7, connection, false)
        ReflectionHelpers.setField(engine, "mConnectionId", 7)
        setMicrophone(true)
        // Until the disclaimer is accepted, a microphone use shows no dot.
        assertEquals(0, engine.overlayLayout!!.childCount)

        val shown = shadowOf(app).nextStartedActivity
        assertEquals(InformationDialog::class.java.name, shown.component!!.className)
        // The dialog is built from the intent the service started, so it receives the same extras.
        val dialog = Robolectric.buildActivity(InformationDialog::class.java, shown).setup()
        // Turning the device makes the disclaimer again; it stays open and the service stays on.
        dialog.recreate()
        ShadowLooper.idleMainLooper()
        assertFalse(disabled)
        // Only a real close, not the recreate above, disables the service.
        dialog.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(disabled)
    }

    @Test
    fun acceptingTheDisclaimerIsRememberedAndTheDotsStart() {
        val engine = start(accepted = false)
        // What the disclaimer's Accept sends.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("25klj").putExtra("0jcxvokj", 0))
        ShadowLooper.idleMainLooper()
        // The flag lands in the default preferences file, the same file start wrote.
        assertTrue(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getBoolean("hawacep", false))
        setMicrophone(true)
        // After acceptance the dots work without restarting the service.
        assertEquals(mic, dot(engine).color!!.defaultColor)
    }
}
