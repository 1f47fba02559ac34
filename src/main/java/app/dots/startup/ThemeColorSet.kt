/*
 * A no-argument action bound to the main activity. Kind 2 finishes the activity, and any other
 * kind does nothing.
 */
package app.dots.startup

import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/**
 * Actions of the main screen's compose content; kind 2 is the legitimacy dialog's dismiss action: the dialog
 * stays while the claims are missing, so leaving it closes the screen.
 */
class ThemeColorSet(private val activity: AccessDotsMainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) activity.finish()
    }
}
