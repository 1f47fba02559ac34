/*
 * Contract the ad managers query for ad unit ids, each picked by test mode and, for native ads,
 * also by screen, plus retry limits and switches for loading ads and showing app-open ads.
 */
package framework.core

/**
 * Ad unit ids and ad switches the framework's ad managers read; app/ads/AdCallback.kt supplies the app's values.
 */
interface AdConfiguration {
    fun getAppOpenAdUnitId(isTestMode: Boolean): String
    fun getMaxRetryCount(): Int
    fun getInterstitialMaxRetryCount(): Int
    fun getBannerAdUnitId(isTestMode: Boolean): String
    fun getInterstitialAdUnitId(isTestMode: Boolean): String
    fun getNativeAdUnitId(screen: NativeAdScreen, isTestMode: Boolean): String
    fun getRewardedAdUnitId(isTestMode: Boolean): String
    fun shouldLoadAds(): Boolean
    fun shouldShowAppOpenAds(): Boolean
}
