/*
 * Exposes the logs table to the summary screen as LiveData. Each emission of the DAO's flow is
 * regrouped by foreground app, and each row's access type becomes a camera, microphone or location
 * record.
 */
package mm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.AccStatusCameraLocation
import you.`in`.spark.access.dots.accessDots.AccStatusGPSLocation
import you.`in`.spark.access.dots.accessDots.AccStatusMicLocation
import you.`in`.spark.access.dots.accessDots.AccessRecord
import you.`in`.spark.access.dots.accessDots.AccessResult
import you.`in`.spark.access.dots.accessDots.AppInfo

/** The summary screen's data: the rows of the logs table, grouped by app, as records of their kind. */
class AccessViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Recomputed on every emission of logsFlow. Grouping by foregroundApp puts all of one app's
     * rows into a single App, and asLiveData collects only while the LiveData has active
     * observers.
     */
    val apps: LiveData<Set<AccessResult.App>> =
        (application as MainApplication).appDatabase.logDao().logsFlow().map { logs ->
            logs.groupBy { it.foregroundApp }.map { (app, uses) ->
                AccessResult.App(AppInfo(app), uses.mapNotNull { record(it.accessType) })
            }.toSet()
        }.asLiveData()

    /**
     * Any type other than 0, 1 or 2 gives null, and mapNotNull drops that row. An app whose rows
     * all have unknown types still appears, with an empty record list.
     */
    private fun record(accessType: Int): AccessRecord? = when (accessType) {
        0 -> AccStatusCameraLocation()
        1 -> AccStatusMicLocation()
        2 -> AccStatusGPSLocation()
        else -> null
    }
}
