/*
 * Runs when the camera starts. It detaches the status dot and opens a session for the foreground
 * package. It then builds the dot's colours with the camera first, draws or broadcasts them, sets
 * overlayReady and registers the screen receivers. overlayReady is also the guard, so a repeat
 * start only removes the status dot.
 */
package app.dots

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import app.model.UsageSession
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.Engine

/** The camera came into use: as the microphone's start in EngineTask, with the camera's colour first. */
public fun Engine.EngineCameraCoroutine() {
    // With no overlay layout nothing is done, not even removing the status dot.
    val overlayLayout = this.overlayLayout ?: return
    val statusDotView = this.statusDotView
    // The status dot is removed first so that child 0 is the indicator dot.
    if (statusDotView != null && statusDotView.getParent() != null) {
        (statusDotView.parent as RelativeLayout).removeView(statusDotView)
    }
    // A repeat start stops here, after the removal, and opens no second session.
    if (this.overlayReady) {
        return
    }
    val windowInfo = Engine.findSystemWindow(this)
    val packageName = windowInfo?.root?.packageName?.toString()
    // Opens a session (kind 0) for the foreground window's package, closed when the camera is free again.
    this.pendingCameraSession = UsageSession(packageName, System.currentTimeMillis(), 0)
    val animatorSet = this.animatorSet
    // A running animator set is cancelled before the dot view is reused.
    if (animatorSet != null && animatorSet.isRunning()) {
        animatorSet.cancel()
    }
    // The current child 0 is reused when present, for example the microphone's dot; otherwise
    // camDotView is used.
    var view: View? = overlayLayout.getChildAt(0)
    if (view == null) {
        view = this.camDotView
    }
    val settings = this.settings
    val camColor = settings?.cameraDotColor ?: getColor(R.color.cam_dot_color)
    val colors: IntArray
    val dotDrawable: GradientDrawable?
    if (this.micActive && this.gpsActive) {
        dotDrawable = getDrawable(R.drawable.three_combo_dots) as GradientDrawable
        colors = intArrayOf(camColor, settings?.micDotColor ?: getColor(R.color.mic_dot_color), settings?.gpsDotColor ?: getColor(R.color.gps_dot_color))
    } else if (this.micActive) {
        dotDrawable = getDrawable(R.drawable.two_combo_dots) as GradientDrawable
        colors = intArrayOf(camColor, settings?.micDotColor ?: getColor(R.color.mic_dot_color))
    } else if (this.gpsActive) {
        dotDrawable = getDrawable(R.drawable.two_combo_dots) as GradientDrawable
        colors = intArrayOf(camColor, settings?.gpsDotColor ?: getColor(R.color.gps_dot_color))
    } else {
        dotDrawable = this.camDotDrawable
        colors = intArrayOf(camColor)
    }
    // setColors is called only for two or more colours. With the camera alone, camDotDrawable is
    // used as it is.
    if (dotDrawable != null && colors.size >= 2) {
        dotDrawable.setColors(colors)
    }
    val currentSettings = this.settings
    // With dotLocation -4 the colours are broadcast and no view is touched or added here.
    if (currentSettings != null && currentSettings.dotLocation == -4) {
        this.broadcastColors(colors, false)
    } else if (view != null) {
        view.background = dotDrawable
        // Only a detached view is added at dotSize by dotSize and pulsed. An attached child just
        // gets the new background.
        if (view.parent == null) {
            overlayLayout.addView(view, RelativeLayout.LayoutParams(this.dotSize, this.dotSize))
            Engine.pulseView(view)
        }
    }
    this.overlayReady = true
    this.registerScreenReceivers()
}
