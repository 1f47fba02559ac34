/*
 * Gives SettingsMainFragment its one navigation action, on to the location settings screen, as a
 * NavDirections for NavController.navigate.
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import you.`in`.spark.access.dots.R

/** The settings screen's ways on in the settings navigation graph (res/xml/settings_nav_graph.xml). */
class SettingsMainFragmentDirections private constructor() {
    companion object {
        /**
         * Builds a new ActionOnlyNavDirections on every call; it carries only the action id and no
         * arguments.
         */
        fun actionSettingsMainFragmentToLocationSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsMainFragment_to_locationSettingsFragment)
    }
}
