/*
 * Handles confirming the dot-size dialog. It works out premium status from one of two sources,
 * then either runs DeleteTaskById with the slider size or shows a purchase snackbar. In both cases
 * it then dismisses the dialog.
 */
package ui.settings.actions

import android.content.DialogInterface
import android.view.View
import app.settings.DeleteTaskById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import premium.isVipActive
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment
import you.`in`.spark.access.dots.databinding.SizeAlertDialogBinding

class DotSizeConfirmAction(
    private val fragment: SettingsMainFragment,
    private val binding: SizeAlertDialogBinding?,
    private val dialog: DialogInterface
) {
    suspend fun run() {
        val isOldBilling = withContext(Dispatchers.IO) {
            checkSettingsStateCoroutine(fragment)
        }
        // On the old billing path, premium comes from the current user's VIP state. Otherwise it
        // comes from the container's UI state, where a null counts as not premium.
        val isPremium = if (isOldBilling) {
            isVipActive(fragment.settingsViewModel.currentUser)
        } else {
            fragment.appContainer?.uiState?.value ?: false
        }
        if (isPremium) {
            val viewModel = fragment.settingsViewModel
            // The float slider value is truncated, so 12.7 becomes 12.
            val size = binding?.sliderSizeColorDot?.value!!.toInt()
            // It runs on the view model's scope so the work is not tied to this dialog.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteTaskById(viewModel, size, null).invoke(this, null)
            }
        } else {
            val snack = Snackbar.make(
                fragment.binding?.navContainer
                    ?: fragment.requireActivity().findViewById<View>(R.id.container_nav),
                "Changing size of dot is premium feature, Buy Support Dev Pack :)",
                0
            )
            // The snackbar sits above the bottom navigation bar, and its action goes to
            // SettingsMainClickListener with code 7.
            snack.setAnchorView(fragment.requireActivity().findViewById<View>(R.id.bottom_navigation_bar))
            snack.setAction("BUY NOW", SettingsMainClickListener(fragment, 7))
            snack.show()
        }
        // It dismisses on both branches, once the premium check has finished.
        dialog.dismiss()
    }
}
