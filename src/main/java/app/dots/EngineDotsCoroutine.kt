/*
 * Turns on the location-use indicator for an Engine. It detaches the status dot, records a pending
 * session with the foreground package and start time, and redraws the dot overlay. The drawable's
 * colors follow which of micActive, overlayReady and GPS are set, so one view carries every active
 * color. When the dot location setting is -4, the colors are broadcast instead of drawn. gpsActive
 * is set last, so a second call returns before it records another session.
 */
package app.dots

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import app.model.UsageSession
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.Engine

public fun Engine.EngineDotsCoroutine() {
    // With no overlay layout, nothing changes, not even gpsActive.
    val overlayLayout = this.overlayLayout ?: return
    val statusDotView = this.statusDotView
    // The status dot is detached even when GPS is already active, because that check comes after
    // this step.
    if (statusDotView != null && statusDotView.getParent() != null) {
        (statusDotView.parent as RelativeLayout).removeView(statusDotView)
    }
    if (this.gpsActive) {
        return
    }
    val windowInfo = Engine.findSystemWindow(this)
    val packageName = windowInfo?.root?.packageName?.toString()
    this.pendingGpsSession = UsageSession(packageName, System.currentTimeMillis(), 2)
    val animatorSet = this.animatorSet
    if (animatorSet != null && animatorSet.isRunning()) {
        animatorSet.cancel()
    }
    var dotDrawable2 = this.gpsDotDrawable
    // Restyling the overlay's first child keeps one dot view showing the combined colors.
    // gpsDotView is used only when the overlay is empty.
    var view: View? = overlayLayout.getChildAt(0)
    if (view == null) {
        view = this.gpsDotView
    }
    val settings = this.settings
    val colors: IntArray
    val dotDrawable: GradientDrawable?
    if (this.micActive && this.overlayReady) {
        val drawable: GradientDrawable = getDrawable(R.drawable.three_combo_dots) as GradientDrawable
        colors = intArrayOf(
            settings?.cameraDotColor ?: getColor(R.color.cam_dot_color),
            settings?.micDotColor ?: getColor(R.color.mic_dot_color),
            settings?.gpsDotColor ?: getColor(R.color.gps_dot_color)
        )
        dotDrawable = drawable
    } else if (this.micActive) {
        val drawable2: GradientDrawable = getDrawable(R.drawable.two_combo_dots) as GradientDrawable
        colors = intArrayOf(
            settings?.micDotColor ?: getColor(R.color.mic_dot_color),
            settings?.gpsDotColor ?: getColor(R.color.gps_dot_color)
        )
        dotDrawable = drawable2
    } else if (this.overlayReady) {
        val drawable3: GradientDrawable = getDrawable(R.drawable.two_combo_dots) as GradientDrawable
        colors = intArrayOf(
            settings?.cameraDotColor ?: getColor(R.color.cam_dot_color),
            settings?.gpsDotColor ?: getColor(R.color.gps_dot_color)
        )
        dotDrawable = drawable3
    } else {
        dotDrawable = dotDrawable2
        colors = intArrayOf(
            settings?.gpsDotColor ?: getColor(R.color.gps_dot_color)
        )
    }
    // The GPS-only case skips setColors, since it has a single color, so gpsDotDrawable keeps its
    // own colors.
    if (dotDrawable != null && colors.size >= 2) {
        dotDrawable.setColors(colors)
    }
    val currentSettings = this.settings
    if (currentSettings != null && currentSettings.dotLocation == -4) {
        this.broadcastColors(colors, false)
    } else if (view != null) {
        view.background = dotDrawable
        if (view.parent == null) {
            overlayLayout.addView(view, RelativeLayout.LayoutParams(this.dotSize, this.dotSize))
            Engine.pulseView(view)
        }
    }
    this.gpsActive = true
    this.registerScreenReceivers()
}
