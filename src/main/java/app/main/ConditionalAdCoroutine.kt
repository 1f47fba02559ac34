/*
 * Shows or hides a native ad in the logs screen's ad container based on a state flow. Remote
 * config is checked once to pick the flow: the logs view model's state on the old billing path, or
 * the app container's uiState otherwise. Each false value requests an ad and then follows the
 * permission view model's events to fill the container; any other value hides it. Because
 * collectLatest is used, a new state cancels the event collection started for the previous one.
 */
package app.main

import android.view.View
import app.ads.AdCallback
import app.billing.remoteconfig.BundleRemoteConfigManager
import app.nativeads.AdLoadError
import app.nativeads.NativeAdLoadState
import app.nativeads.NativeAdLoaded
import app.nativeads.NativeTemplateView
import framework.core.NativeAdScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import you.`in`.spark.access.dots.MainApplication

/**
 * Suspends for as long as the chosen flow keeps emitting, and returns at once if the app container
 * is null on the new billing path.
 */
suspend fun conditionalAd(scope: CoroutineScope, fragment: LogsHomeFragment){
    // withContext returns to the caller's dispatcher afterwards, so the view updates below run
    // there.
    val shouldUseOldBilling = withContext(Dispatchers.Default) {
        BundleRemoteConfigManager.shouldUseOldBilling(fragment.requireContext())
    }
    val flow = if(shouldUseOldBilling){
        fragment.logsViewModel.state
    }else{
        fragment.appContainer?.uiState
    }

    if(flow!=null){

        flow.collectLatest {
                result ->
            try {
                // Only an explicit false shows ads; true, null or any other value goes to the else
                // branch and hides the container.
                if(result == false) {
                    val mainApplication= fragment.requireActivity().application as MainApplication
                    val callback=AdCallback()
                    fragment.permissionViewModel.loadAd(fragment.requireContext(),callback, NativeAdScreen.LOG_SCREEN)

                    // The container is shown before any event arrives and stays visible until a
                    // load error or a non-false state hides it.
                    fragment.binding?.adContainer?.visibility=View.VISIBLE
                    // Events are collected inside this block, so a later paid state cancels the
                    // collector and a late ad cannot show the container again.
                    run {
                        fragment.permissionViewModel.events.collectLatest { event ->
                            when(event){

                                is NativeAdLoaded->{
                                    // A new template replaces whatever the container held, so
                                    // repeated loaded events never stack ads.
                                    val template=NativeTemplateView(fragment.requireContext())
                                    template.setNativeAd(event.nativeAd)
                                    fragment.binding?.adContainer?.removeAllViews()
                                    fragment.binding?.adContainer?.addView(template)
                                    fragment.binding?.adContainer?.isEnabled=true
                                    fragment.binding?.adContainer?.visibility=View.VISIBLE
                                }
                                is AdLoadError->{
                                    fragment.binding?.adContainer?.visibility=View.GONE

                                }
                                NativeAdLoadState.loading->{
                                    fragment.binding?.adContainer?.visibility=View.VISIBLE

                                }
                                else->{}
                            }

                        }}

                } else {
                    fragment.binding?.adContainer?.visibility=View.GONE
                }
            }catch (ex:Exception){
                // Any exception while handling a value, such as requireContext failing on a
                // detached fragment, hides the container.
                fragment.binding?.adContainer?.visibility=View.GONE
            }
        }
    }
}
