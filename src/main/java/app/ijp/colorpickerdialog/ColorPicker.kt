/*
 * A custom view that draws an HSV picker and edits its hsv array from touches. setNewColor loads a
 * colour along with its alpha. Each touch down or move sends the recomputed ARGB colour to the
 * listener. The hue bar is the right eighth of the width, and a half-bar gap separates it from the
 * square.
 */
package app.ijp.colorpickerdialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ui.color.OnColorChangedListener

/**
 * HSV tab: a saturation (left to right) by value (top to bottom) square and, on the right, a hue
 * bar from 0 at the top to 360 at the bottom. A touch on either reports the new colour, keeping
 * the alpha of the colour it was given.
 */
class ColorPicker(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val hsv = floatArrayOf(0f, 0f, 0f)
    private var alpha = 0xFF
    private var listener: OnColorChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val marker = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }

    /**
     * For example, at width 800 the bar is 100 wide from x 700 and the square is 650 wide. The gap
     * runs from 650 to 700.
     */
    private val barWidth get() = width / 8f
    private val squareWidth get() = width - barWidth * 1.5f

    fun setNewColor(color: Int) {
        alpha = Color.alpha(color)
        Color.colorToHSV(color, hsv)
        invalidate()
    }

    fun setOnColorChangeListener(listener: OnColorChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val pure = Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f))
        // The square is painted in two layers: white to the full-saturation hue from left to
        // right, then transparent to black from top to bottom over it.
        paint.shader = LinearGradient(0f, 0f, squareWidth, 0f, Color.WHITE, pure, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, squareWidth, h, paint)
        paint.shader = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, squareWidth, h, paint)
        // There are seven stops at 0, 60, up to 360 degrees. 360 is red again, so the bar is red
        // at both ends.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        paint.shader = LinearGradient(0f, 0f, 0f, h, hues, null, Shader.TileMode.CLAMP)
        canvas.drawRect(width - barWidth, 0f, width.toFloat(), h, paint)
        // The marker sits at saturation across and 1 minus value down, with a radius of a third of
        // the bar width.
        canvas.drawCircle(hsv[1] * squareWidth, (1 - hsv[2]) * h, barWidth / 3, marker)
        canvas.drawRect(width - barWidth, hsv[0] / 360f * h - 2, width.toFloat(), hsv[0] / 360f * h + 2, marker)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Up, cancel and other events are consumed without changing the colour.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) return true
        // y becomes a fraction from 0 to 1. For example, 150 on a 600-high view gives 0.25, which
        // is hue 90 on the bar or value 0.75 in the square.
        val y = event.y.coerceIn(0f, height.toFloat()) / height
        // A touch in the gap counts as the square, with x clamped to the square's right edge,
        // giving saturation 1.
        if (event.x >= width - barWidth) {
            hsv[0] = (y * 360f).coerceAtMost(359.99f)
        } else {
            hsv[1] = event.x.coerceIn(0f, squareWidth) / squareWidth
            hsv[2] = 1 - y
        }
        invalidate()
        // The alpha is the one from setNewColor, or 0xFF until a colour has been given.
        listener?.onColorSelected(Color.HSVToColor(alpha, hsv))
        return true
    }
}
