/*
 * Picks a boolean flow from one of two sources, using a billing-mode check run on the IO
 * dispatcher, and feeds its values to an AdVisibilityHandler.
 */
package ui.settings.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

class AdStateObserver(
    private val fragment: SettingsMainFragment,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        val oldBilling = withContext(Dispatchers.IO) {
            BillingModeReader(fragment).run()
        }
        val result =
            if (oldBilling) fragment.settingsViewModel.state
            else fragment.appContainer?.uiState
        // If the app container is null, nothing is collected.
        result?.collect(AdVisibilityHandler(fragment, scope))
    }
}
