/*
 * Handles bottom-navigation taps by swapping the activity's container to the chosen page. The
 * settings and support pages reuse fragments passed in at construction, while the logs page is
 * built anew on every tap.
 */
package navigation

import android.view.MenuItem
import app.billing.support.BillingLibraryFragment
import app.billing.support.ShareHomeFragment
import app.main.LogsHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import home.SettingsFragment
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/**
 * The bottom navigation: each item shows its page in the activity's container. The support item shows the support
 * screen on the licence-sync billing path (the activity's hasSupport), else the share page.
 */
class NavigationListener(
    private val activity: AccessDotsMainActivity,
    private val shareHomeFragment: ShareHomeFragment,
    private val settingsFragment: SettingsFragment,
    private val kind: Int,
    private val billingLibraryFragment: BillingLibraryFragment,
) : BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Returning true marks the item as selected. An unknown item id returns false, leaving both
     * the selection and the shown page unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings_page -> activity.replaceFragment(settingsFragment)
            R.id.logs_page -> activity.replaceFragment(LogsHomeFragment())
            // hasSupport is read on each tap, so a change to it takes effect on the next selection
            // of this item.
            R.id.support_page -> activity.replaceFragment(if (activity.hasSupport) billingLibraryFragment else shareHomeFragment)
            else -> return false
        }
        return true
    }
}
