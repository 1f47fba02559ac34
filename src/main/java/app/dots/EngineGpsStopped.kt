/*
 * Runs when location use ends. It saves the session with its length, clears gpsActive and repaints
 * the dot from the camera and microphone still in use.
 */
package app.dots

import android.graphics.drawable.GradientDrawable
import app.model.UsageSession
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.Engine

/** Location is no longer in use: closes and saves its session and repaints the dot, as the microphone's stop does. */
public fun Engine.EngineGpsStopped() {
    val pendingSession = this.pendingGpsSession
    if (pendingSession != null) {
        // For example, a session opened at 10000 ms and closed at 25000 ms is saved with an access
        // time of 15000 ms.
        val accessTime = System.currentTimeMillis() - pendingSession.timeAtAccessInMillis
        this.logsViewModel?.saveLog(UsageSession.copyWithAccessTime(pendingSession, accessTime))
        this.pendingGpsSession = null
    }
    // The session is saved even when gpsActive was already false. Only the dot work depends on
    // that flag.
    if (!this.gpsActive) return
    this.gpsActive = false
    // Receivers stay registered while the camera or microphone still shows.
    if (!this.overlayReady && !this.micActive) {
        this.unregisterScreenReceivers()
    }
    val settings = this.settings
    // overlayReady is the camera's flag. Camera plus microphone gives the two-colour combo, camera
    // first.
    val gradientDrawable: GradientDrawable? = if (this.overlayReady && this.micActive) {
        (getDrawable(R.drawable.two_combo_dots) as GradientDrawable).apply {
            setColors(intArrayOf(settings?.cameraDotColor ?: getColor(R.color.cam_dot_color), settings?.micDotColor ?: getColor(R.color.mic_dot_color)))
        }
    } else if (this.overlayReady) {
        this.camDotDrawable
    } else if (this.micActive) {
        this.micDotDrawable
    } else {
        null
    }
    if (gradientDrawable == null) {
        this.launchRefresh()
    } else if ((this.overlayLayout?.childCount ?: 0) > 0) {
        this.overlayLayout?.getChildAt(0)?.background = gradientDrawable
    } else if (settings != null && settings.dotLocation == -4) {
        this.broadcastColors(intArrayOf(if (this.overlayReady) settings.cameraDotColor else settings.micDotColor), false)
    }
}
