/*
 * Unless the activity is finishing or destroyed, runs ObservePreferenceJob on the IO dispatcher,
 * then calls refreshState only after that write completes.
 */
package app.dots.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class DelayedInitJob(private val activity: AccessDotsMainActivity) {
    suspend fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            withContext(Dispatchers.IO) { ObservePreferenceJob(activity).run() }
            activity.refreshState()
        }
    }
}
