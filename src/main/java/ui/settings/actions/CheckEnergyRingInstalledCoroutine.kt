/*
 * Checks whether the package you.in.spark.energy.ring.gen is installed before unlocking the Around
 * Cam location option. If the package is installed, it picks a premium check through
 * checkLocationSettingsCoroutine on the IO dispatcher. A VIP user gets entry -4 deleted through
 * the view model, and anyone else gets a purchase snackbar.
 */
package ui.settings.actions

import android.content.pm.PackageManager
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import premium.isVipActive
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

suspend fun checkEnergyRingInstalledCoroutine(fragment: LocationSettingsFragment, view: View) {
    // getPackageInfo throws NameNotFoundException when the package is absent, and that is mapped
    // to false.
    val isEnergyRingInstalled = try {
        fragment.requireContext().packageManager.getPackageInfo("you.in.spark.energy.ring.gen", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    if (!isEnergyRingInstalled) {
        val snackBar =
            Snackbar.make(
                view, "Energy Ring is not installed on this device",
                Snackbar.LENGTH_LONG
            )
        // Code 10 opens the package's store page.
        snackBar.setAction("INSTALL NOW", LocationSettingsClickListener(fragment, 10))
        snackBar.show()
        return
    }
    val shouldUseOldBilling =
        withContext(Dispatchers.IO) { checkLocationSettingsCoroutine(fragment) }
    // With old billing, VIP status comes from the current user. Otherwise the app's uiState value
    // decides, and a missing value counts as not VIP.
    val isVIPUser =
        if (shouldUseOldBilling) isVipActive(fragment.viewModel.currentUser)
        else fragment.appDependencies?.uiState?.value ?: false
    if (isVIPUser) {
        fragment.viewModel.deleteById(-4)
    } else {
        val scrollView = fragment.binding?.parentLocationCards as NestedScrollView?
        if (scrollView != null) {
            val snackBar =
                Snackbar.make(
                    scrollView,
                    "Around Cam location is a Premium feature, Buy Support Dev Pack",
                    Snackbar.LENGTH_LONG
                )
            snackBar.setAction("BUY NOW", LocationSettingsClickListener(fragment, 9))
            snackBar.show()
        }
        return
    }
}
