/*
 * A Runnable that, only for kind 4, syncs the main screen's service switch with the system
 * accessibility setting.
 */
package runnables

import switches.isServiceEnabled
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/** Main-thread step of the main screen; kind 4 sets the service switch to whether the dots service is enabled. */
class UiRunnable(private val activity: AccessDotsMainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) {
            // The safe calls skip the update when the binding or the switch is null. Every other
            // kind does nothing at all.
            activity.binding?.btnServiceOn?.isChecked = isServiceEnabled(activity)
        }
    }
}
