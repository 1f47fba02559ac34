/*
 * Ends a camera use after its wait. It clears the camera id, saves the pending session, drops
 * overlayReady and repaints the indicator dot from the uses still running.
 */
package app.dots

import android.graphics.drawable.GradientDrawable
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.Engine

/**
 * The camera [cameraId] has been free for the second EngineDelayCoroutine waited: unless another camera was taken
 * meanwhile (an app switching cameras), the camera's use ends, as the microphone's does in EngineTask.
 */
public fun endCameraUse(engine: Engine, cameraId: String?) {
    // A different camera id means the camera changed during the wait, so this stale end does
    // nothing at all.
    if (cameraId != engine.cameraId) return
    engine.cameraId = null
    val pendingSession = engine.pendingCameraSession
    if (pendingSession != null) {
        // Its length was taken when the camera was freed, before the wait.
        engine.logsViewModel?.saveLog(pendingSession)
        engine.pendingCameraSession = null
    }
    // overlayReady false means the camera's part of the dot is already gone, so only the id and
    // the session are handled.
    if (!engine.overlayReady) return
    engine.overlayReady = false
    // Screen receivers stay registered while the microphone or location still shows.
    if (!engine.micActive && !engine.gpsActive) {
        engine.unregisterScreenReceivers()
    }
    val settings = engine.settings
    // The dot for what remains: both uses give the two-colour combo, microphone then location. One
    // use gives that use's own drawable, and none gives null.
    val gradientDrawable: GradientDrawable? = if (engine.micActive && engine.gpsActive) {
        (engine.getDrawable(R.drawable.two_combo_dots) as GradientDrawable).apply {
            setColors(intArrayOf(settings?.micDotColor ?: engine.getColor(R.color.mic_dot_color), settings?.gpsDotColor ?: engine.getColor(R.color.gps_dot_color)))
        }
    } else if (engine.micActive) {
        engine.micDotDrawable
    } else if (engine.gpsActive) {
        engine.gpsDotDrawable
    } else {
        null
    }
    // With no use left the overlay is refreshed. Otherwise child 0 gets the new background. With
    // no child and dotLocation -4, one colour is broadcast instead.
    if (gradientDrawable == null) {
        engine.launchRefresh()
    } else if ((engine.overlayLayout?.childCount ?: 0) > 0) {
        engine.overlayLayout?.getChildAt(0)?.background = gradientDrawable
    } else if (settings != null && settings.dotLocation == -4) {
        engine.broadcastColors(intArrayOf(if (engine.micActive) settings.micDotColor else settings.gpsDotColor), false)
    }
}
