/*
 * Handles broadcasts for an Engine, with the mode fixed at construction choosing the behavior.
 * Mode 0 reads an int extra: 0 records and persists disclaimer acceptance, 1 starts location
 * updates, and 2 disables the service. Mode 1 initializes view models on one action and then
 * unregisters the remote config receiver. Mode 2 re-attaches the overlay window. Any other mode
 * restores the subscription at most every 48 hours, starts location updates and re-adds detached
 * dot views for each active flag.
 */
package app.dots

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.widget.RelativeLayout
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.service.Engine

public class EngineReceiver(private val mode: Int, private val engine: Engine) : BroadcastReceiver() {
    public override fun onReceive(context: Context?, intent: Intent?) {
        when (this.mode) {
            0 -> {
                // The intent must be non-null here, or !! throws. A missing extra reads as 0,
                // which takes the disclaimer branch.
                when (intent!!.getIntExtra("0jcxvokj", 0)) {
                    0 -> {
                        this.engine.disclaimerAccepted = true
                        // This is the package's default shared-preferences file.
                        val editor = engine.getSharedPreferences(engine.packageName + "_preferences", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("hawacep", engine.disclaimerAccepted)
                        editor.apply()
                    }

                    1 -> {
                        this.engine.startLocationUpdates()
                    }

                    2 -> this.engine.disableSelf()
                }
            }

            1 -> if (intent?.action == "rxxxvaglag") {
                this.engine.initViewModels()
                val remoteConfigReceiver = this.engine.remoteConfigReceiver
                if (remoteConfigReceiver != null) {
                    try {
                        // Unregistering a receiver that is not registered throws
                        // IllegalArgumentException. That exception is only logged, so a repeated
                        // broadcast does not crash.
                        engine.unregisterReceiver(remoteConfigReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                // Child views are cleared first, then the window is removed and added again with
                // overlayParams. State, permission and bad-token failures are swallowed without
                // any handling.
                engine.overlayLayout?.removeAllViews()
                val overlayLayout = engine.overlayLayout
                if (overlayLayout != null) {
                    try {
                        engine.windowManager?.removeViewImmediate(overlayLayout)
                        engine.windowManager?.addView(overlayLayout, engine.overlayParams)
                    } catch (e: IllegalStateException) {
                    } catch (e: SecurityException) {
                    } catch (e: WindowManager.BadTokenException) {
                    }
                }
            }

            else -> {
                val timestamp = this.engine.timestamp
                // 172800000 ms is 48 hours. A timestamp of 0 or less counts as unset, so the first
                // broadcast always restores.
                if (System.currentTimeMillis() - timestamp >= 172800000L || timestamp <= 0L) {
                    this.engine.timestamp = System.currentTimeMillis()
                    (engine.application as MainApplication).viewModel?.restoreSubscription()
                }
                this.engine.startLocationUpdates()
                // Each dot view is added only when its flag is set and it has no parent, so
                // repeated broadcasts never add it twice.
                if (this.engine.overlayReady && this.engine.camDotView?.getParent() == null) {
                    val overlayLayout = engine.overlayLayout
                    if (overlayLayout != null) {
                        overlayLayout.addView(engine.camDotView, RelativeLayout.LayoutParams(engine.dotSize, engine.dotSize))
                        Engine.pulseView(engine.camDotView)
                    }
                }
                if (this.engine.micActive && this.engine.micDotView?.getParent() == null) {
                    val overlayLayout = engine.overlayLayout
                    if (overlayLayout != null) {
                        overlayLayout.addView(engine.micDotView, RelativeLayout.LayoutParams(engine.dotSize, engine.dotSize))
                        Engine.pulseView(engine.micDotView)
                    }
                }
                if (this.engine.gpsActive && this.engine.gpsDotView?.getParent() == null) {
                    val overlayLayout = engine.overlayLayout
                    if (overlayLayout != null) {
                        overlayLayout.addView(engine.gpsDotView, RelativeLayout.LayoutParams(engine.dotSize, engine.dotSize))
                        Engine.pulseView(engine.gpsDotView)
                    }
                }
            }
        }
    }
}
