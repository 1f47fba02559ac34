/*
 * Hosts a HexColorView built from color and fallbackColor and hands it colorListener; all three
 * fields must be set before the view is created. A color of 0 makes the view show fallbackColor.
 */
package ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class HexColorFragment : Fragment() {
    var colorListener: OnColorChangedListener? = null
    var color = DEFAULT_ARG
    var fallbackColor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = HexColorView(context, color, fallbackColor)
        view.setOnColorChangedListener(colorListener)
        return view
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
