package framework.managers

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import framework.config.AppUpdateSettings
import framework.config.UpdateFlow
import framework.config.UpdateInfo

import kotlinx.coroutines.tasks.await

/**
 * Manages Google Play app updates with support for flexible and immediate updates.
 */
class AppUpdateManager(
    private val activity: Activity,
    private val settings: AppUpdateSettings
) {
    
    /**
     * Built from the Play Core factory for this activity's app; all update checks, flow starts and
     * completion go through this one instance.
     */
    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager = 
        AppUpdateManagerFactory.create(activity)
    
    /**
     * Records which flow was last started so the next result can be routed; null means no flow is
     * pending.
     */
    private var updateFlow: UpdateFlow? = null
    
    companion object {
        private const val TAG = "AppUpdateManager"
        private const val APP_UPDATE_REQUEST_CODE = 1001
    }
    
    /**
     * Checks if any app updates are available.
     * @return UpdateInfo containing update availability and type information
     */
    suspend fun checkForUpdates(): UpdateInfo {
        // Any failure from the Play query, including the awaited task failing, turns into
        // UpdateInfo.unavailable() rather than reaching the caller.
        return try {
            val appUpdateInfo = appUpdateManager.appUpdateInfo.await()
            
            // Only UPDATE_AVAILABLE counts; an update already in progress or unknown availability
            // gives false here.
            val updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val installStatus = appUpdateInfo.installStatus()
            
            // Check for immediate update support
            val immediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            
            // Check for flexible update support
            val flexibleUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
            
            // The raw AppUpdateInfo is kept so a later start call can pass it back to Play without
            // querying again.
            UpdateInfo(
                updateAvailable,
                installStatus,
                appUpdateInfo.availableVersionCode(),
                flexibleUpdateAllowed,
                immediateUpdateAllowed,
                appUpdateInfo
            )
        } catch (e: Exception) {
            UpdateInfo.unavailable()
        }
    }
    
    /**
     * Starts a flexible update flow.
     * @param updateInfo The UpdateInfo containing the AppUpdateInfo
     */
    fun startFlexibleUpdateFromInfo(updateInfo: UpdateInfo) {
        // Does nothing when the info carries no AppUpdateInfo, as in the unavailable result.
        updateInfo.appUpdateInfo?.let { startFlexibleUpdate(it) }
    }
    
    /**
     * Starts a flexible update flow for the given AppUpdateInfo.
     */
    fun startFlexibleUpdate(updateInfo: AppUpdateInfo) {
        try {
            // Set before the call so a result arriving later is routed as flexible; if the start
            // throws, the flag stays set until handleUpdateResult or cleanup clears it.
            updateFlow = UpdateFlow.Flexible
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                APP_UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            // Update flow failed to start
        }
    }
    
    /**
     * Starts an immediate update flow.
     * @param updateInfo The UpdateInfo containing the AppUpdateInfo
     */
    fun startImmediateUpdateFromInfo(updateInfo: UpdateInfo) {
        // Does nothing when the info carries no AppUpdateInfo.
        updateInfo.appUpdateInfo?.let { startImmediateUpdate(it) }
    }
    
    /**
     * Starts an immediate update flow for the given AppUpdateInfo.
     */
    fun startImmediateUpdate(updateInfo: AppUpdateInfo) {
        try {
            // Set before starting, so isUpdateInProgress reports true even if the start call
            // throws.
            updateFlow = UpdateFlow.Immediate
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                APP_UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            // Update flow failed to start
        }
    }
    
    /**
     * Completes a flexible update that has been downloaded.
     */
    fun completeFlexibleUpdate() {
        try {
            // Failures here are swallowed, so callers get no signal that the install did not
            // proceed.
            appUpdateManager.completeUpdate()
        } catch (e: Exception) {
            // Update completion failed
        }
    }
    
    /**
     * Handles the result of an update activity.
     * @param requestCode The request code from onActivityResult
     * @param resultCode The result code from onActivityResult
     */
    fun handleUpdateResult(requestCode: Int, resultCode: Int) {
        // Results with any other request code leave updateFlow unchanged.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when (updateFlow) {
                UpdateFlow.Flexible -> handleFlexibleUpdateResult(resultCode)
                UpdateFlow.Immediate -> handleImmediateUpdateResult(resultCode)
                null -> { /* Not an update flow */ }
            }
            // Cleared after routing so one result ends the pending flow and a stale flow is not
            // handled twice.
            updateFlow = null
        }
    }
    
    /**
     * Returns true if an update flow is currently in progress.
     */
    fun isUpdateInProgress(): Boolean = updateFlow != null
    
    private fun handleFlexibleUpdateResult(resultCode: Int) {
    }
    
    private fun handleImmediateUpdateResult(resultCode: Int) {
    }
    
    /**
     * Opens the Google Play Store page for the app.
     */
    fun openPlayStoreForUpdate() {
        try {
            val packageName = activity.packageName
            // Tries the store app first; the web page is used only when no activity resolves the
            // market scheme.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            // Needed when the context cannot host the new activity in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                // Fallback to web browser
                val webIntent = Intent(Intent.ACTION_VIEW, 
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                // Started without a resolve check; if nothing handles it, the exception is caught
                // below and ignored.
                activity.startActivity(webIntent)
            }
        } catch (e: Exception) {
            // Failed to open Play Store
        }
    }
    
    /**
     * Cleans up resources.
     */
    fun cleanup() {
        updateFlow = null
    }
}
