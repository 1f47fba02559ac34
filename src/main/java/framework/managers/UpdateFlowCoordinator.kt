/*
 * Decides, from a remote-config version check, whether to suggest an update, force one or block
 * the app, and drives the matching dialog and update path. performVersionCheckAndEnforce loads the
 * processed config and asks VersionEnforcer for a compliance result. It then switches to the main
 * thread and routes SUGGEST_UPDATE to an optional prompt, FORCE_UPDATE to a non-dismissable dialog
 * that tries an immediate in-app update, and BLOCK_APP to a non-dismissable dialog that only opens
 * the store. Every update attempt builds a fresh AppUpdateManager with default AppUpdateSettings,
 * so no state is shared between calls.
 */
package framework.managers

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import framework.config.AppUpdateSettings
import framework.config.EnforcementAction
import framework.config.UpdateInfo
import framework.config.VersionCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates in-app update flows based on version compliance results
 * 
 * Handles different enforcement actions (suggested updates, forced updates, blocked app)
 * and determines when to show update dialogs, launch Play Store, or block app usage.
 * 
 * @param versionEnforcer Used to compare versions from config
 * @param remoteConfigManager Provides access to remote config settings
 */
class UpdateFlowCoordinator(
    private val versionEnforcer: VersionEnforcer,
    private val remoteConfigManager: RemoteConfigManager
) {

    companion object {
        private const val TAG = "UpdateFlowCoordinator"
    }

    /**
     * Attempts in-app update or falls back to Play Store
     */
    private suspend fun attemptInAppUpdateOrFallbackToStore(activity: Activity, versionResult: VersionCheckResult) {        
        // Any exception from building the manager, checking or starting the update falls through
        // to opening the store, so the user still gets a route to update.
        try {
            val updateSettings = AppUpdateSettings()
            val updateManager = AppUpdateManager(activity, updateSettings)

            val updateInfo: UpdateInfo = updateManager.checkForUpdates()

            // The immediate flow needs both flags, and it starts only when appUpdateInfo is
            // present. Otherwise, for example when only flexible updates are allowed, the store is
            // opened instead.
            if (updateInfo.isUpdateAvailable && updateInfo.isImmediateUpdateAllowed) {
                //show play store in-app update flow
                updateInfo.appUpdateInfo?.let {
                    updateManager.startImmediateUpdate(it)
                }
            } else {
                //if No in-app update available then redirect to the Play Store
                openPlayStoreForUpdate(activity)
            }
        } catch (e: Exception) {
            openPlayStoreForUpdate(activity)
        }
    }
    /**
     * Blocks app usage with a Play Store update dialog that cannot be dismissed
     */
    private fun blockAppUsage(activity: Activity, versionResult: VersionCheckResult) {

        // This reuses the self-reopening blocking dialog, but its button only opens the store and
        // never tries the in-app flow that enforceImmediateUpdate uses.
        showBlockingUpdateDialog(
            activity = activity,
            title = "Update Required",
            message = versionResult.updateMessage
                ?: "Please update the app from Google Play Store.",
            showButton = true,
            onUpdateClicked = {
                openPlayStoreForUpdate(activity)
            }
        )
    }

    /**
     * Opens Play Store for update
     */
    private fun openPlayStoreForUpdate(activity: Activity) {
        // Failures are swallowed, so nothing visible happens if the store cannot be opened. A
        // blocking dialog still comes back through its dismiss listener.
        try {
            val updateSettings = AppUpdateSettings()
            AppUpdateManager(activity, updateSettings).openPlayStoreForUpdate()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows blocking update dialog that cannot be dismissed
     */
    private fun showBlockingUpdateDialog(
        activity: Activity,
        title: String,
        message: String,
        showButton: Boolean,
        onUpdateClicked: () -> Unit
    ) {
        // With showButton true, setCancelable(false) stops back presses and outside taps from
        // closing the dialog. Tapping the positive button still dismisses it, as AlertDialog
        // buttons do by default.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Update Now") { dialogInterface: DialogInterface, i: Int ->
                onUpdateClicked()
            }
            .setCancelable(!showButton)
            .create()

        // After the button tap dismisses the dialog, this listener shows a new one with the same
        // arguments. showButton stays true, so the block persists after the store or update flow
        // is launched.
        if (showButton) {
            dialog.setOnDismissListener {
                showBlockingUpdateDialog(activity, title, message, showButton, onUpdateClicked)
            }
        }
        dialog.show()
    }

    /**
     * Shows optional update prompt
     */
    private suspend fun showOptionalUpdatePrompt(activity: Activity, versionResult: VersionCheckResult) {
        // Any failure here, including a failed update check, ends without showing anything, so a
        // suggested update is skipped silently.
        try {
            val updateSettings = AppUpdateSettings()
            val appUpdateManager = AppUpdateManager(activity, updateSettings)

            val updateInfo: UpdateInfo = appUpdateManager.checkForUpdates()

            // When flexible in-app updates are unavailable, the user gets the dismissable store
            // dialog instead, because isOptional is passed as true.
            if (updateInfo.isUpdateAvailable && updateInfo.isFlexibleUpdateAllowed) {
                
                showUpdateDialog(
                    activity = activity,
                    title = "Update Available",
                    message = versionResult.updateMessage
                        ?: "A new version is available with improvements and bug fixes.",
                    allowDismiss = true,
                    onUpdateClicked = {
                       updateInfo.appUpdateInfo?.let {
                           // The flexible flow lets the user keep using the app while the download
                           // runs. The empty "Later" handler just lets the dialog close.
                           appUpdateManager.startFlexibleUpdate(it)
                       }
                    },
                    onCancelClicked = {
                    })
            }else{
                showPlayStoreUpdateDialog(activity, versionResult, isOptional = true)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Shows Play Store update dialog
     */
    private fun showPlayStoreUpdateDialog(
        activity: Activity,
        versionResult: VersionCheckResult,
        isOptional: Boolean
    ) {
        // The optional case gets a "Later" button and can be cancelled. The required case gets
        // neither, so it closes only when "Update" is tapped.
        val title = if (isOptional) "Update Available" else "Update Required"
        
        showUpdateDialog(
            activity = activity,
            title = title,
            message = versionResult.updateMessage
                ?: "Please update the app from Google Play Store.",
            allowDismiss = isOptional,
            onUpdateClicked = {
                 openPlayStoreForUpdate(activity)
            },
            onCancelClicked = {
                if (!isOptional) {
                    activity.finishAffinity()
                }
            }
        )
    }

    /**
     * Generic update dialog helper
     */
    private fun showUpdateDialog(
        activity: Activity,
        title: String,
        message: String,
        allowDismiss: Boolean,
        onUpdateClicked: () -> Unit,
        onCancelClicked: () -> Unit = {}
    ) {
        // This dialog has no dismiss listener, so unlike the blocking dialog it does not reappear
        // after a button closes it.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Update") { dialogInterface: DialogInterface, i: Int ->
               onUpdateClicked()
            }
            .setCancelable(allowDismiss)

        // The "Later" button, and with it onCancelClicked, exists only on dismissable dialogs.
        if (allowDismiss) {
            dialog.setNegativeButton("Later") { dialogInterface: DialogInterface, i: Int ->
               onCancelClicked()
            }
        }

        dialog.show()
    }

    /**
     * A null activity returns without showing anything. Dialogs are built on Dispatchers.Main
     * because they touch views.
     */
    suspend fun enforceImmediateUpdate(activity: Activity?,versionResult: VersionCheckResult) {
        withContext(Dispatchers.Main){
            activity ?: return@withContext
            // Show blocking update prompt on UI thread
            showBlockingUpdateDialog(
                activity = activity,
                title = "Update Required",
                message = versionResult.updateMessage
                    ?: "This version is no longer supported. You must update to continue using the app.",
                showButton = true,
                onUpdateClicked = {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The button callback is not a suspend context, so a new main-thread scope
                        // launches the suspend update attempt. Each tap starts another launch.
                        attemptInAppUpdateOrFallbackToStore(activity, versionResult)
                    }
                }
            )
        }
    }

    /**
     * Performs version checks and enforces updates if needed
     */
    suspend fun performVersionCheckAndEnforce(currentActivity: Activity, currentVersionCode: Int) {
        try {
            // If the config cannot be loaded, the method returns before any check, so no dialog
            // appears.
            val config = try {
                remoteConfigManager.getProcessedConfig()
            } catch (e: Exception) {
                // If remote config is not available, skip version checking
                return
            }
            
            // The config key comes from the manager's own settings, so VersionEnforcer reads the
            // minimum version from whatever key those settings name.
            val minVersionKey = remoteConfigManager.settings.minVersionConfigKey
            
            val versionResult = versionEnforcer.checkVersionCompliance(
                currentVersionCode = currentVersionCode,
                configData = config,
                minVersionKey = minVersionKey
            )
            // Every branch shows UI, so the whole dispatch runs on the main thread.
            // showOptionalUpdatePrompt's update check also suspends in this context.
            withContext(Dispatchers.Main){
                // Enforce based on policy
                when (versionResult.enforcementAction) {
                    EnforcementAction.SUGGEST_UPDATE -> {
                        showOptionalUpdatePrompt(currentActivity, versionResult)
                    }
                    EnforcementAction.FORCE_UPDATE-> {
                        // enforceImmediateUpdate switches to Main again. That is harmless here,
                        // and it lets the method also be called directly from other threads.
                        enforceImmediateUpdate(currentActivity, versionResult)
                    }
                    // Unlike FORCE_UPDATE, blocking offers no in-app update and always sends the
                    // user to the store.
                    EnforcementAction.BLOCK_APP->{
                        blockAppUsage(currentActivity, versionResult)
                    }
                    else -> {
                        // No action needed
                    }
                }
            }


        } catch (e: Exception) {
            // Silently fail - don't crash app if version check fails
        }
    }
}
