/*
 * Reads one remote-config flag through the fragment's context on each call; nothing is cached.
 */
package ui.settings.actions

import app.billing.remoteconfig.BundleRemoteConfigManager
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

class BillingModeReader(
    private val fragment: SettingsMainFragment
) {
    /**
     * Reads the billing mode from remote config, which decides whether the legacy or the newer
     * premium state is used.
     */
    suspend fun run(): Boolean {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        return BundleRemoteConfigManager.shouldUseOldBilling(
            fragment.requireContext()
        )
    }
}
