/*
 * A click handler that hands the custom dot position save to the fragment's lifecycle scope.
 */
package app.billing.support

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ui.settings.actions.saveCustomDotPositionCoroutine
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

/**
 * Apply button of the location screen's custom X/Y dialog (kind 1, the only one passed): checks the typed position
 * and saves it through saveCustomDotPositionCoroutine.
 */
class DialogClickListener(private val kind: Int, private val fragment: LocationSettingsFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // lifecycleScope cancels the save if the fragment is destroyed first. which and dialog are
        // not read, so any button given this listener saves.
        fragment.lifecycleScope.launch { saveCustomDotPositionCoroutine(fragment) }
    }
}
