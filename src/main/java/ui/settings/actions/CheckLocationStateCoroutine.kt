/*
 * Gives the custom position flow the same old-billing answer from BundleRemoteConfigManager, using
 * the location settings fragment's context.
 */
package ui.settings.actions

import app.billing.remoteconfig.BundleRemoteConfigManager
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

suspend fun checkLocationStateCoroutine(fragment: LocationSettingsFragment): Boolean =
    BundleRemoteConfigManager.shouldUseOldBilling(
        fragment.requireContext()
    )
