package app.metro.digital.leto.metro_android.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/** Draws its text in [textColor] on a pill of [backgroundColor] as tall as the line's text. */
class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int = (paint.measureText(text, start, end) + 2 * padding(paint)).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val padding = padding(paint)
        val width = paint.measureText(text, start, end) + 2 * padding
        val rect = RectF(x, y + paint.ascent(), x + width, y + paint.descent())
        val radius = rect.height() / 2
        val oldColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }

    // Room on each side of the text: a third of the text size.
    private fun padding(paint: Paint): Float = paint.textSize / 3
}
