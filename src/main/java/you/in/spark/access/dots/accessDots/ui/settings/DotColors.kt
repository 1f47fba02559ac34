package you.`in`.spark.access.dots.accessDots.ui.settings

import android.content.Context
import android.graphics.Color

/** The colour a settings card's dot is drawn in for a stored dot colour: that colour itself. */
@Suppress("UNUSED_PARAMETER")
fun ColorId(context: Context, color: Int): Int = color

/** A colour's opacity, from 0 (clear) to 1 (opaque). */
fun ColorAlphaForId(color: Int): Float? = Color.alpha(color) / 255f

/** The view alpha that shows a colour's opacity. */
fun Alphavalue(alpha: Float): Float = alpha
