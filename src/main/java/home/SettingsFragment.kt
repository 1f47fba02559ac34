/*
 * Fragment that only inflates fragment_settings. The layout's own navigation host then shows the
 * settings screens.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import you.`in`.spark.access.dots.R

/**
 * The main activity's settings page: a navigation host whose graph starts at the settings screen
 * (SettingsMainFragment) and leads on to the dot-position screen (LocationSettingsFragment).
 */
class SettingsFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)
}
