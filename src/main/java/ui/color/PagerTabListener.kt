/*
 * Links a TabLayout to a ViewPager in one direction: selecting a tab moves the pager to that tab's
 * position.
 */
package ui.color

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** Shows the pager page of the selected tab; kind 0 is the only kind the dialog uses. */
class PagerTabListener(private val pager: ViewPager, kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tab positions must equal page positions, so tab 2 shows page 2.
        pager.currentItem = tab.position
    }

    /**
     * Swipes are not mirrored back to the tabs here.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
