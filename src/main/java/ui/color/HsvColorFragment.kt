/*
 * Inflates the HSV picker layout, seeds its ColorPicker with color, or fallbackColor when color is
 * 0, and attaches colorListener. Both must be set before the view is created.
 */
package ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ijp.colorpickerdialog.ColorPicker
import you.`in`.spark.access.dots.R

class HsvColorFragment : Fragment() {
    var colorListener: OnColorChangedListener? = null
    var color = DEFAULT_ARG
    var fallbackColor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.hsv_color_picker_fragment, container,
            false
        )
        val colorPicker = view.findViewById<ColorPicker>(R.id.colorPicker)
        colorPicker.setNewColor(if (color == 0) fallbackColor else color)
        colorPicker.setOnColorChangeListener(colorListener)

        return view
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
