/*
 * Shows a colour as four sliders (red, green, blue, alpha) and reports slider edits as one ARGB
 * int. setColor writes a colour into the sliders and labels. SliderChangeListener then reaches
 * dispatchColorChanged, which rebuilds the colour from the sliders and hands it to the registered
 * listener.
 */
package ui.color

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import you.`in`.spark.access.dots.R

/** RGB tab: one 0-255 slider per channel and alpha, each with its value shown beside it. */
class RgbColorView(context: Context?, initialColor: Int, fallbackColor: Int) : LinearLayout(context) {
    /**
     * setColor dereferences these labels with !!, so a layout missing any of the ids throws there.
     */
    @JvmField var rValueView: TextView? = null
    @JvmField var gValueView: TextView? = null
    @JvmField var bValueView: TextView? = null
    @JvmField var aValueView: TextView? = null
    /**
     * The order is red, green, blue, alpha. It matches the values list in setColor and the indices
     * read back in dispatchColorChanged.
     */
    private val sliders: List<Slider>
    private var colorListener: OnColorChangedListener? = null

    init {
        // Inflated without a parent and then added with explicit match-parent params, which take
        // the place of the layout root's own.
        val view = LayoutInflater.from(this.context).inflate(R.layout.color_rgbview, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        rValueView = view.findViewById(R.id.color_rgb_valueRed)
        gValueView = view.findViewById(R.id.color_rgb_valueGreen)
        bValueView = view.findViewById(R.id.color_rgb_valueBlue)
        aValueView = view.findViewById(R.id.color_rgb_valueAlpha)
        sliders = listOf(
            view.findViewById(R.id.color_rgb_seekRed),
            view.findViewById(R.id.color_rgb_seekGreen),
            view.findViewById(R.id.color_rgb_seekBlue),
            view.findViewById(R.id.color_rgb_seekAlpha)
        )
        // As on the other tabs, 0 counts as unset and fallbackColor is shown.
        setColor(if (initialColor == 0) fallbackColor else initialColor)
        // Listeners are attached only after the first setColor, so showing the initial colour
        // reports nothing.
        sliders.forEach { it.addOnChangeListener(SliderChangeListener(this)) }
    }

    /** Shows the colour on the sliders and beside them. */
    fun setColor(color: Int) {
        // Each channel is 0-255. For example, a colour with alpha 128 and red 255 sets the red
        // slider to 255 and the alpha slider to 128.
        val values = listOf(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color))
        val labels = listOf(rValueView, gValueView, bValueView, aValueView)
        for (i in sliders.indices) {
            sliders[i].value = values[i].toFloat()
            labels[i]!!.text = values[i].toString()
        }
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        this.colorListener = listener
    }

    companion object {
        @JvmStatic
        fun dispatchColorChanged(view: RgbColorView) {
            // Slider values are floats truncated by toInt, so 127.9 becomes 127.
            val v = view.sliders.map { it.value.toInt() }
            // v[3] is alpha, which Color.argb takes first. With no listener set, the change is
            // dropped.
            view.colorListener?.onColorSelected(Color.argb(v[3], v[0], v[1], v[2]))
        }
    }
}
