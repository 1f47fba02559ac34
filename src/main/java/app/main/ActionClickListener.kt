/*
 * Handles clicks on the logs screen by a fixed integer action code: 0 leaves selection mode, 1
 * asks before deleting checked items, 2 shows an upgrade snackbar, and any other code switches the
 * bottom navigation to the support page.
 */
package app.main

import android.view.View
import app.donation.DismissDialogClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/**
 * The action code is fixed when the listener is built and is only read when a click arrives.
 */
class ActionClickListener(private val fragment:LogsHomeFragment,private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                // Each step uses safe calls, so a missing binding or adapter makes that step do
                // nothing instead of throwing.
                fragment.binding?.selectionActions?.visibility=View.GONE
                fragment.binding?.toolbar?.setNavigationIcon(null)
                fragment.binding?.tabLayout?.getTabAt(0)?.select()
                fragment.adapter?.selectionMode=false
                fragment.adapter?.updateSelection(-1, null)
            }
            // Items are only deleted through DeleteConfirmListener when Yes is pressed; Cancel
            // closes the dialog through DismissDialogClickListener.
            1->MaterialAlertDialogBuilder(fragment.requireContext()).setTitle("Delete checked Items?")
                .setPositiveButton("Yes",DeleteConfirmListener(fragment,0))
                .setNegativeButton("Cancel",DismissDialogClickListener(3)).create().show()
            // The snackbar is anchored to the tab layout, so nothing is shown when the binding or
            // tab layout is null.
            2-> fragment.binding?.tabLayout?.let {
                val snackbar = Snackbar.make(it, "To view all logs, Buy Support Dev Pack :)",Snackbar.LENGTH_LONG)
                // Code 3 matches no branch and falls to else, so tapping BUY NOW opens the support
                // page.
                snackbar.setAction("BUY NOW",ActionClickListener(fragment,3))
                snackbar.show()
            }
            else->{
                (fragment.activity as AccessDotsMainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_bar).selectedItemId=R.id.support_page
            }
        }

    }
}
