package ui.settings.actions

import android.view.View
import app.nativeads.AdLoadError
import app.nativeads.NativeAdLoadState
import app.nativeads.NativeAdLoaded
import app.nativeads.NativeAdState
import app.nativeads.NativeTemplateView
import kotlinx.coroutines.flow.FlowCollector
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

/**
 * Shows the settings page's native ad: a loaded ad is bound into a NativeTemplateView put in the
 * ad container; a failed load hides the container.
 */
class NativeAdCollector(
    private val fragment: SettingsMainFragment
) : FlowCollector<NativeAdState> {
    override suspend fun emit(value: NativeAdState) {
        val container = fragment.binding?.adContainer ?: return
        when (value) {
            is NativeAdLoaded -> {
                val template = NativeTemplateView(fragment.requireContext())
                template.setNativeAd(value.nativeAd)
                container.removeAllViews()
                container.addView(template)
                container.visibility = View.VISIBLE
            }
            is AdLoadError -> container.visibility = View.GONE
            NativeAdLoadState.loading -> container.visibility = View.VISIBLE
            else -> {}
        }
    }
}
