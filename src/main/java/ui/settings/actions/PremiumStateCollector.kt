/*
 * Suspends while passing every permission view model event to a NativeAdCollector for this
 * fragment.
 */
package ui.settings.actions

import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

class PremiumStateCollector(
    private val fragment: SettingsMainFragment
) {
    suspend fun run() {
        fragment.permissionViewModel.events.collect(NativeAdCollector(fragment))
    }
}
