/*
 * Hosts an RgbColorView built from color and fallbackColor and hands it colorListener; all three
 * fields must be set before the view is created.
 */
package ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class RgbColorFragment : Fragment() {
    var colorListener: OnColorChangedListener? = null
    var color = 0
    var fallbackColor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = RgbColorView(context, color, fallbackColor)
        view.setOnColorChangedListener(colorListener)
        return view
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
