/*
 * Runnable that performs one of three dot updates on an Engine, chosen by mode. Mode 0 shows the
 * status dot and starts DotsFadeOutJob, or broadcasts all three colors when the dot location
 * setting is -4. Mode 1 marks the microphone active: it records a pending mic session with the
 * foreground package and redraws the combined dot from the mic, overlayReady and GPS flags. Any
 * other mode ends that session. It saves the log with its duration, clears micActive and redraws
 * the remaining dots, or calls launchRefresh when none remain.
 */
package app.dots

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import app.model.UsageSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.Engine

public class EngineTask(private val mode: Int, private val engine: Engine) : Runnable {
    override fun run() {
        when (this.mode) {
            0 -> {
                val animatorSet = this.engine.animatorSet
                if (animatorSet != null && animatorSet.isRunning()) {
                    animatorSet.cancel()
                }
                val settings = this.engine.settings
                if (settings != null && settings.dotLocation == -4) {
                    // The true flag is passed only here; the mic and GPS paths in this code
                    // broadcast with false.
                    this.engine.broadcastColors(intArrayOf(settings.cameraDotColor, settings.micDotColor, settings.gpsDotColor), true)
                } else if (this.engine.statusDotView?.getParent() == null) {
                    val overlayLayout = this.engine.overlayLayout
                    if (overlayLayout != null) {
                        overlayLayout.addView(this.engine.statusDotView, RelativeLayout.LayoutParams(this.engine.dotSize, this.engine.dotSize))
                        Engine.pulseView(this.engine.statusDotView)
                        // The fade-out job starts only after a newly attached status dot, not when
                        // the dot was already shown or the colors were broadcast.
                        this.engine.lifecycleScope.launch(Dispatchers.Main) {
                            DotsFadeOutJob(engine)
                        }
                    }
                }
            }

            1 -> {
                val overlayLayout = this.engine.overlayLayout
                // Returning when micActive is already set keeps a second start from overwriting
                // the pending session's start time.
                if (overlayLayout == null || this.engine.micActive) return
                val windowInfo = Engine.findSystemWindow(this.engine)
                val packageName = windowInfo?.root?.packageName?.toString()
                this.engine.pendingMicSession = UsageSession(packageName, System.currentTimeMillis(), 1)
                val animatorSet = this.engine.animatorSet
                if (animatorSet != null && animatorSet.isRunning()) {
                    animatorSet.cancel()
                }
                var gradientDrawable = this.engine.micDotDrawable
                // The first overlay child is restyled in place so one view shows every active
                // color. micDotView is used only when the overlay is empty.
                var view: View? = overlayLayout.getChildAt(0)
                if (view == null) {
                    view = this.engine.micDotView
                }
                val settings = this.engine.settings
                val colors: IntArray
                val drawable: GradientDrawable?
                if (this.engine.overlayReady && this.engine.gpsActive) {
                    drawable = this.engine.getDrawable(R.drawable.three_combo_dots) as GradientDrawable
                    colors = intArrayOf(
                        settings?.cameraDotColor ?: this.engine.getColor(R.color.cam_dot_color),
                        settings?.micDotColor ?: this.engine.getColor(R.color.mic_dot_color),
                        settings?.gpsDotColor ?: this.engine.getColor(R.color.gps_dot_color)
                    )
                } else if (this.engine.overlayReady) {
                    drawable = this.engine.getDrawable(R.drawable.two_combo_dots) as GradientDrawable
                    colors = intArrayOf(
                        settings?.cameraDotColor ?: this.engine.getColor(R.color.cam_dot_color),
                        settings?.micDotColor ?: this.engine.getColor(R.color.mic_dot_color)
                    )
                } else if (this.engine.gpsActive) {
                    drawable = this.engine.getDrawable(R.drawable.two_combo_dots) as GradientDrawable
                    // With GPS and mic active, the GPS color comes first here, the reverse of the
                    // order used when GPS starts while the mic is active.
                    colors = intArrayOf(
                        settings?.gpsDotColor ?: this.engine.getColor(R.color.gps_dot_color),
                        settings?.micDotColor ?: this.engine.getColor(R.color.mic_dot_color)
                    )
                } else {
                    drawable = gradientDrawable
                    colors = intArrayOf(
                        settings?.micDotColor ?: this.engine.getColor(R.color.mic_dot_color)
                    )
                }
                // A lone mic color skips setColors, leaving micDotDrawable with its own colors.
                if (colors.size >= 2 && drawable != null) {
                    drawable.setColors(colors)
                }
                val currentSettings = this.engine.settings
                if (currentSettings != null && currentSettings.dotLocation == -4) {
                    this.engine.broadcastColors(colors, false)
                } else if (view != null) {
                    view.background = drawable
                    if (view.parent == null) {
                        overlayLayout.addView(view, RelativeLayout.LayoutParams(this.engine.dotSize, this.engine.dotSize))
                        Engine.pulseView(view)
                    }
                }
                this.engine.micActive = true
                this.engine.registerScreenReceivers()
            }

            else -> {
                // A pending session is saved even if micActive is already false.
                val pendingSession = this.engine.pendingMicSession
                if (pendingSession != null) {
                    // The duration is the current time minus the recorded start. For example, a
                    // session begun at 1000 ms and ended at 6000 ms is saved with 5000 ms.
                    val accessTime = System.currentTimeMillis() - pendingSession.timeAtAccessInMillis
                    this.engine.logsViewModel?.saveLog(UsageSession.copyWithAccessTime(pendingSession, accessTime))
                    this.engine.pendingMicSession = null
                }
                if (this.engine.micActive) {
                    this.engine.micActive = false
                    val colors = IntArray(3)
                    // Screen receivers are unregistered only when neither overlayReady nor
                    // gpsActive remains set.
                    if (!this.engine.overlayReady && !this.engine.gpsActive) {
                        this.engine.unregisterScreenReceivers()
                    }
                    val gradientDrawable: GradientDrawable?
                    val settings = this.engine.settings
                    // With both left, a fresh two-color drawable is used. With one left, that
                    // dot's own drawable is used and its color goes in colors[0]. With none left,
                    // the drawable is null, which leads to launchRefresh.
                    if (this.engine.overlayReady && this.engine.gpsActive) {
                        gradientDrawable = this.engine.getDrawable(R.drawable.two_combo_dots) as GradientDrawable
                        gradientDrawable.setColors(
                            intArrayOf(
                                settings?.cameraDotColor ?: this.engine.getColor(R.color.cam_dot_color),
                                settings?.gpsDotColor ?: this.engine.getColor(R.color.gps_dot_color)
                            )
                        )
                    } else if (this.engine.overlayReady) {
                        gradientDrawable = this.engine.camDotDrawable
                        colors[0] = settings?.cameraDotColor ?: this.engine.getColor(R.color.cam_dot_color)
                    } else if (this.engine.gpsActive) {
                        gradientDrawable = this.engine.gpsDotDrawable
                        colors[0] = settings?.gpsDotColor ?: this.engine.getColor(R.color.gps_dot_color)
                    } else {
                        gradientDrawable = null
                    }
                    if (gradientDrawable != null) {
                        // The drawable goes onto the overlay's first child when one exists.
                        // Otherwise, colors are broadcast only when the dot location is -4.
                        if ((this.engine.overlayLayout?.childCount ?: 0) > 0) {
                            val firstChild = this.engine.overlayLayout?.getChildAt(0)
                            firstChild?.background = gradientDrawable
                        } else {
                            val currentSettings = this.engine.settings
                            if (currentSettings != null && currentSettings.dotLocation == -4) {
                                this.engine.broadcastColors(colors, false)
                            }
                        }
                    } else {
                        this.engine.launchRefresh()
                    }
                }
            }
        }
    }
}
