/*
 * Copies whether a bundle is available for this context into the given Boolean state, once per
 * call to run.
 */
package app.billing2

import androidx.compose.runtime.MutableState
import app.billing.remoteconfig.BundleRemoteConfigManager

internal class PremiumStatusUpdater(
    private val context: android.content.Context,
    private val valueState: MutableState<Boolean>
) {
    suspend fun run() {
        valueState.value = BundleRemoteConfigManager.instance.isBundleAvailable(context)
    }
}
