/*
 * Tells the main settings screen whether BundleRemoteConfigManager selects old billing for its
 * context.
 */
package ui.settings.actions

import app.billing.remoteconfig.BundleRemoteConfigManager
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

suspend fun checkSettingsStateCoroutine(fragment: SettingsMainFragment): Boolean =
    BundleRemoteConfigManager.shouldUseOldBilling(
        fragment.requireContext()
    )
