package ui.color

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the colour dialog in tab order: HSV, RGB, HEX and, when the dialog has preset colours,
 * History. Every page reports to the dialog.
 */
class ColorPagerAdapter(private val dialog: ColorPickerDialog, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = if (dialog.presetColors?.invoke() != null) 4 else 3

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
}
