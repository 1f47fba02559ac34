/*
 * Draws one filled circle of the given radius at the centre of a size-by-size square, using a
 * fixed green paint. With the default radius of 0 the circle has no visible area, and with size
 * 200 its centre sits at (100, 100).
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ColorDot(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    val paint = Paint()
    var radius = 0

    var size = 200
    init {
        paint.color = Color.parseColor("#0EF24E")
    }

    override fun onDraw(canvas: Canvas) {
        // The dot is centred in a square of the configured size
        canvas.drawCircle(
            size / 2f,
            size / 2f,
            radius.toFloat(),
            paint
        )
    }
}
