package app.billing2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.remoteconfig.BundleRemoteConfigManager

/**
 * Reads whether the bundle is available and writes the result to [flagState].
 */
suspend fun readFlagIntoState(context: Context, flagState: MutableState<Boolean>) {
    // Overwrites any previous value each time it runs, so the state always follows the latest
    // remote config answer.
    flagState.value = BundleRemoteConfigManager.isBundleAvailable(context)
}
