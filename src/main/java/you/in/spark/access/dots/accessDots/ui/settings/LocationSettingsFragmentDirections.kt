/*
 * Gives LocationSettingsFragment its one navigation action, back to the settings home screen, as a
 * NavDirections for NavController.navigate.
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import you.`in`.spark.access.dots.R

/** The navigation actions that leave LocationSettingsFragment (as Safe Args would generate them). */
class LocationSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Builds a new ActionOnlyNavDirections on every call; it carries only the action id and no
         * arguments.
         */
        fun actionLocationSettingsFragmentToSettingsHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_locationSettingsFragment_to_settingsHomeFragment)
    }
}
