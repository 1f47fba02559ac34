/*
 * Routes clicks on the location settings screen by the integer code given at construction, so one
 * class serves many buttons and snackbar actions. Each branch returns at once: navigate home, open
 * the custom position dialog, delete a fixed id through the view model, run the Energy Ring check,
 * switch to the support tab, or open a store page. Codes without a case, such as 11 from the
 * custom position flow, fall through to the support tab.
 */
package ui.settings.actions

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.billing.support.DialogClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.donation.DismissDialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.openUri
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragmentDirections

class LocationSettingsClickListener(
    private val fragment: LocationSettingsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val action = LocationSettingsFragmentDirections.actionLocationSettingsFragmentToSettingsHomeFragment()
                fragment.findNavController().navigate(action)
                return
            }
            1 -> {
                // Detach the preview layout from any previous dialog before reusing it
                if (fragment.previewBinding?.root?.parent != null) (fragment.previewBinding?.root?.parent as ViewGroup).removeView(fragment.previewBinding?.root)
                // Shows the preview layout in the fragment's helper dialog, and nothing opens when
                // helper is null. Apply goes to DialogClickListener code 1, and
                // setCancelable(false) means the dialog can only be closed with its buttons.
                val builder = fragment.helper
                builder?.apply {
                    customContentView = fragment.previewBinding?.root
                    setPositiveButton("Apply", DialogClickListener(1, fragment))
                    setNegativeButton("Cancel", DismissDialogClickListener(5))
                    setCancelable(false)
                    createCustomAlertDialog().show()
                }
                return
            }
            // Codes 2, 3, 4, 6, 7 and 8 each delete one fixed id in the view model. For example,
            // code 3 deletes -2 and code 8 deletes 3.
            2 -> {
                fragment.viewModel.deleteById(2)
                return
            }
            3 -> {
                fragment.viewModel.deleteById(-2)
                return
            }
            4 -> {
                fragment.viewModel.deleteById(-1)
                return
            }
            5 -> {
                // The check suspends, so it runs in the fragment's lifecycle scope on the main
                // thread, where its snackbars are built. The clicked view anchors the
                // not-installed snackbar.
                fragment.lifecycleScope.launch(Dispatchers.Main) { checkEnergyRingInstalledCoroutine(fragment, view) }
                return
            }
            6 -> {
                fragment.viewModel.deleteById(0)
                return
            }
            7 -> {
                fragment.viewModel.deleteById(1)
                return
            }
            8 -> {
                fragment.viewModel.deleteById(3)
                return
            }
            9 -> {
                val activity = fragment.activity
                // The cast throws unless the fragment is attached to an AccessDotsMainActivity.
                // Selecting the item switches the bottom bar to the support page.
                val bottomNavigationView = (activity as AccessDotsMainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_bar)
                bottomNavigationView.selectedItemId = R.id.support_page
                return
            }
            10 -> {
                openUri(
                    fragment.requireContext(),
                    Uri.parse("https://play.google.com/store/apps/details?id=you.in.spark.energy.ring.gen")
                )
                return
            }
            else -> {
                // Any unlisted code, including 11 from saveCustomDotPositionCoroutine, behaves
                // exactly like code 9.
                val activity = fragment.activity
                val bottomNavigationView = (activity as AccessDotsMainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_bar)
                bottomNavigationView.selectedItemId = R.id.support_page
                return
            }
        }
    }
}
