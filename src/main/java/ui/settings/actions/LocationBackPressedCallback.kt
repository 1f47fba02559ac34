/*
 * Replaces the back action on the location settings screen with a fixed navigation action to the
 * settings home.
 */
package ui.settings.actions

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragmentDirections

/** Back on the location screen goes to the settings home, as the toolbar's back arrow does. */
class LocationBackPressedCallback(private val fragment: LocationSettingsFragment) : OnBackPressedCallback(true) {
    /**
     * The callback was created enabled, so while registered it takes every back press and the
     * default back handling does not run.
     */
    override fun handleOnBackPressed() {
        fragment.findNavController()
            .navigate(LocationSettingsFragmentDirections.actionLocationSettingsFragmentToSettingsHomeFragment())
    }
}
