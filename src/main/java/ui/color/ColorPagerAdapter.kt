/*
 * Builds the colour dialog's tab pages and keeps them showing the dialog's current colour. Each
 * page is made with the dialog as its listener, plus the selected and default colours.
 * setPrimaryItem runs as the pager settles and pushes the dialog's present colour into the page
 * newly made primary. As a result, a colour picked on one tab appears on the next tab opened.
 */
package ui.color

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ijp.colorpickerdialog.ColorPicker
import you.`in`.spark.access.dots.R

/**
 * Pages of the colour dialog in tab order: HSV, RGB, HEX and, when the dialog has preset colours,
 * History. Every page reports to the dialog, and the page of the selected tab shows its colour as it is then.
 */
class ColorPagerAdapter(private val dialog: ColorPickerDialog, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * presetColors is invoked on every count query. If it is null or returns null, the History tab
     * is dropped, giving 3 pages.
     */
    override fun getCount(): Int = if (dialog.presetColors?.invoke() != null) 4 else 3

    /**
     * Any position from 3 upward gives History, which gets the preset provider instead of a
     * colour.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HsvColorFragment().apply {
            colorListener = dialog
            color = dialog.selectedColor
            fallbackColor = dialog.defaultColor
        }
        1 -> RgbColorFragment().apply {
            colorListener = dialog
            color = dialog.selectedColor
            fallbackColor = dialog.defaultColor
        }
        2 -> HexColorFragment().apply {
            colorListener = dialog
            color = dialog.selectedColor
            fallbackColor = dialog.defaultColor
        }
        else -> HistoryColorFragment().apply {
            colorListener = dialog
            historyProvider = dialog.presetColors
        }
    }

    /**
     * The page last treated as primary. It is compared by identity, so repeat calls for the same
     * page return early.
     */
    private var selectedPage: Any? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, page: Any) {
        super.setPrimaryItem(container, position, page)
        if (page === selectedPage) return
        selectedPage = page
        // A page's view made again later reads its color; one already made is shown the colour now (0 is unset).
        val color = dialog.selectedColor
        // For example, a selectedColor of 0 shows defaultColor, while the page's color field keeps
        // 0.
        val shown = if (color == 0) dialog.defaultColor else color
        // History pages fall through untouched, since they hold no single colour.
        when (page) {
            is HsvColorFragment -> {
                page.color = color
                page.view?.findViewById<ColorPicker>(R.id.colorPicker)?.setNewColor(shown)
            }
            is RgbColorFragment -> {
                page.color = color
                (page.view as RgbColorView?)?.setColor(shown)
            }
            is HexColorFragment -> {
                page.color = color
                (page.view as HexColorView?)?.setColor(shown)
            }
        }
    }
}
