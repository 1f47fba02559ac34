/*
 * Runs LicenseCheckJob for each appDataFlow value; collectLatest cancels a check still running
 * when a newer value arrives.
 */
package app.dots.startup

import kotlinx.coroutines.flow.collectLatest
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class ObserveModelState(private val activity: AccessDotsMainActivity) {
    suspend fun run() {
        val settingsViewModel = activity.settingsViewModel
        settingsViewModel.appDataFlow.collectLatest { appData -> LicenseCheckJob(activity).run(appData) }
    }
}
