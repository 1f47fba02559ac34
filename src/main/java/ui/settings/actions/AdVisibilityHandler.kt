/*
 * Shows or hides the settings screen's ad container for each boolean it receives. Only an explicit
 * false loads a home-screen native ad and reveals the container.
 */
package ui.settings.actions

import app.ads.AdCallback
import android.view.View
import framework.core.NativeAdScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

class AdVisibilityHandler(
    private val fragment: SettingsMainFragment,
    private val scope: CoroutineScope
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        try {
            // Both null and true take the else branch and hide the container.
            if (value == false) {
                val application =
                    fragment.requireActivity().application as MainApplication
                val callback = AdCallback()
                fragment.permissionViewModel.loadAd(
                    fragment.requireContext(),
                    callback,
                    NativeAdScreen.HOME_SCREEN
                )
                fragment.binding?.adContainer?.visibility = View.VISIBLE
                // Each false value launches one more collector in the given scope.
                scope.launch { PremiumStateCollector(fragment).run() }
            } else {
                fragment.binding?.adContainer?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception, such as requireActivity failing on a detached fragment, leaves the ad
            // hidden.
            fragment.binding?.adContainer?.visibility = View.GONE
        }
    }
}
