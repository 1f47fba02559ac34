/*
 * Supplies the ad settings the framework's AdConfiguration asks for. Each ad-kind method uses
 * isTestMode to return either a test ad unit id or a production id, and native ads also choose by
 * screen. Other methods return fixed retry limits and on/off switches. No state is kept and every
 * answer is a constant, so calls may come in any order.
 */
package app.ads

import framework.core.AdConfiguration
import framework.core.NativeAdScreen

/**
 * The app's AdConfiguration: the ad unit ids of each ad kind and screen. R8 merged library classes into this
 * class; those parts, which are not the app's code, are in AdCallbackLibraryParts.kt, outside the build.
 */
open class AdCallback : AdConfiguration {
    override fun getAppOpenAdUnitId(isTestMode: Boolean): String {
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/9257395921"
        } else {
            "ca-app-pub-0000000000000000/1000000001"
        }
    }

    override fun getMaxRetryCount(): Int {
        return 3
    }

    /**
     * This is a separate limit for interstitials, so it can change without touching
     * getMaxRetryCount; both are 3 now.
     */
    override fun getInterstitialMaxRetryCount(): Int {
        return 3
    }

    override fun getBannerAdUnitId(isTestMode: Boolean): String {
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            "ca-app-pub-0000000000000000/1000000002"
        }
    }

    override fun getInterstitialAdUnitId(isTestMode: Boolean): String {
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            "ca-app-pub-0000000000000000/1000000002"
        }
    }

    override fun getNativeAdUnitId(screen: NativeAdScreen, isTestMode: Boolean): String {
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            // This when is used as a value and has no else, so it must cover every NativeAdScreen
            // constant; adding a screen breaks compilation until a branch is added here.
            when (screen) {
                NativeAdScreen.HOME_SCREEN -> "ca-app-pub-0000000000000000/1000000003"
                NativeAdScreen.LOG_SCREEN -> "ca-app-pub-0000000000000000/1000000004"
            }
        }
    }

    override fun getRewardedAdUnitId(isTestMode: Boolean): String {
        return if (isTestMode) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            "ca-app-pub-0000000000000000/1000000002"
        }
    }

    /**
     * Both switches are fixed to true, so loading ads and showing app-open ads are on in test and
     * production mode alike.
     */
    override fun shouldLoadAds(): Boolean = true

    override fun shouldShowAppOpenAds(): Boolean = true
}
