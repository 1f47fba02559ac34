/*
 * Validates and saves a custom dot position typed into the preview dialog. Both fields must parse
 * as integers and pass the fragment's moveHorizontally and moveVertically checks; otherwise a
 * snackbar asks for valid input. The premium check is then chosen through
 * checkLocationStateCoroutine on the IO dispatcher. Non-VIP users get a snackbar whose code 11
 * leads to the support tab, while VIP users have UpdateSettingRange run with x and y.
 */
package ui.settings.actions

import androidx.core.widget.NestedScrollView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import premium.isVipActive
import app.settings.UpdateSettingRange
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

suspend fun saveCustomDotPositionCoroutine(fragment: LocationSettingsFragment) {
    val editText1 = fragment.previewBinding?.xInput?.text
    val editText2 = fragment.previewBinding?.yInput?.text
    // Input that is not a number is reported through the validation message below
    val x = editText1?.toString()?.toIntOrNull()
    val y = editText2?.toString()?.toIntOrNull()
    // The checks short-circuit from left to right, so moveHorizontally and moveVertically run only
    // once both values have parsed. For example, inputs "12" and "a" stop at y == null.
    if (editText1.isNullOrEmpty() || editText2.isNullOrEmpty() || x == null || y == null ||
        !LocationSettingsFragment.moveHorizontally(fragment, x) || !LocationSettingsFragment.moveVertically(fragment,
            y
        )
    ) {
        val scrollView = fragment.binding?.parentLocationCards as NestedScrollView?
        if (scrollView != null) {
            val snackBar =
                Snackbar.make(
                    scrollView,
                    "Enter valid X and Y",
                    Snackbar.LENGTH_LONG
                )
            snackBar.show()
        }
        return
    }
    val shouldUseOldBilling =
        withContext(Dispatchers.IO) { checkLocationStateCoroutine(fragment) }
    val isVIPUser =
        if (shouldUseOldBilling) isVipActive(fragment.viewModel.currentUser)
        else fragment.appDependencies?.uiState?.value ?: false
    if (!isVIPUser) {
        val scrollView = fragment.binding?.parentLocationCards as NestedScrollView?
        if (scrollView != null) {
            val snackBar =
                Snackbar.make(
                    scrollView,
                    "Custom Dot Position is a Premium feature, Buy Support Dev Pack",
                    Snackbar.LENGTH_LONG
                )
            snackBar.setAction("BUY NOW", LocationSettingsClickListener(fragment, 11))
            snackBar.show()
        }
        return
    } else {
        val viewModel = fragment.viewModel
        // The update runs in a new scope that is not tied to the fragment, so leaving the screen
        // does not cancel it. The Updated snackbar appears without waiting for the update to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            UpdateSettingRange(
                viewModel,
                x,
                y,
                null
            ).invoke(this, null)
        }
        val scrollView = fragment.binding?.parentLocationCards as NestedScrollView?
        if (scrollView != null) {
            val snackBar =
                Snackbar.make(
                    scrollView,
                    "Updated",
                    Snackbar.LENGTH_LONG
                )
            snackBar.show()
        }
    }
}
