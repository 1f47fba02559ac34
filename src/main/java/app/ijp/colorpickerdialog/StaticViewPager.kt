/*
 * Turns off user swiping on a ViewPager by refusing every touch, so only code that calls
 * setCurrentItem can change pages.
 */
package app.ijp.colorpickerdialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The colour dialog's pager: pages change only through the tabs, so drags on the HSV picker and
 * the RGB sliders are not taken for page swipes.
 */
class StaticViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Returning false never claims a gesture, so drags go on to the page's own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
