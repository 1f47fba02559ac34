package app.main

import android.view.View
import ads.AdCallback
import app.billing.remoteconfig.BundleRemoteConfigManager
import framework.core.NativeAdScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import you.`in`.spark.access.dots.MainApplication

suspend fun conditionalAd(scope: CoroutineScope, fragment: LogsHomeFragment){
    val shouldUseOldBilling = withContext(Dispatchers.Default) {
        BundleRemoteConfigManager.shouldUseOldBilling(fragment.M())
    }
    val flow = if(shouldUseOldBilling){
        fragment.logsViewModel.isPurchased
    }else{
        fragment.appContainer?.uiState
    }

    // A null app container means no ad is loaded and the container visibility is left unchanged.
    if(flow!=null){

        flow.collectLatest {
                result ->
            try {
                // Only an explicit false loads an ad; true, null or any other value hides the
                // container.
                if(result == false) {
                    val mainApplication= fragment.L().application as MainApplication
                    val callback=AdCallback()
                    fragment.permissionViewModel.loadAd(fragment.M(),callback, NativeAdScreen.LOG_SCREEN)

                    fragment.binding?.adContainer?.visibility=View.VISIBLE
                    // Events are collected in the outer scope so collection outlives this block;
                    // each false emission starts another collector.
                    scope.launch {
                        fragment.permissionViewModel.events.collectLatest { event ->
                            when(event){

                                is AdEvent.NativeAdLoaded->{
                                    fragment.binding?.adContainer?.isEnabled=true
                                    fragment.binding?.adContainer?.visibility=View.VISIBLE
                                }
                                is AdEvent.NativeAdLoadedFailed->{
                                    fragment.binding?.adContainer?.visibility=View.GONE

                                }
                                is AdEvent.NativeAdLoading->{
                                    fragment.binding?.adContainer?.visibility=View.VISIBLE

                                }
                                else->{}
                            }

                        }}

                } else {
                    fragment.binding?.adContainer?.visibility=View.GONE
                }
            }catch (ex:Exception){
                // Any exception while requesting the ad hides the container instead of
                // propagating.
                fragment.binding?.adContainer?.visibility=View.GONE
            }
        }
    }
}
