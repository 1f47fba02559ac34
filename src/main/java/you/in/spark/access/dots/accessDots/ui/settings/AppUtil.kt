/*
 * Keeps the name of the main action's ad place and the helper that the settings page's back press
 * calls. Whatever place is passed, that helper finishes the given activity at once.
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import android.app.Activity

/**
 * The places where the app would show an interstitial ad; the settings page's back press is the main action's.
 */
object Ads {
    const val interstitialAdProvider_Main_Action = "Main_Action"
}

object AppUtil {
    /**
     * The settings page's back press: an interstitial ad for the place would be shown before leaving, but the project
     * has no interstitial loader, so none is ever ready and the activity is left at once.
     */
    @JvmStatic
    fun checkInterstitialAdDisplayCallbackAndShow(activity: Activity, place: String) {
        activity.finish()
    }
}
