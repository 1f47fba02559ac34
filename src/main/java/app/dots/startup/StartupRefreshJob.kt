/*
 * Returns BundleRemoteConfigManager.shouldUseOldBilling for the activity as Any; MainActivitySetup
 * casts it to Boolean for hasSupport.
 */
package app.dots.startup

import app.billing.remoteconfig.BundleRemoteConfigManager
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class StartupRefreshJob(private val activity: AccessDotsMainActivity) {
    suspend fun run(): Any = BundleRemoteConfigManager.shouldUseOldBilling(activity)
}
