/*
 * Draws its own text in onDraw without calling super.onDraw, centred horizontally and centred on
 * the top or bottom edge of the clip area, as chosen by an attribute read once at construction.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.CustomViewAttrs

class AlignedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var alignment = ProperTextAlignment.TOP
    private val textBounds = Rect()

    init {
        // Views created from code with null attrs skip this and keep TOP.
        attrs?.let {
            context.obtainStyledAttributes(attrs, CustomViewAttrs.dividerAttrs, defStyleAttr, 0).run {
                val alignment = getInt(0, 0)

                if (alignment != 0) {
                    setAlignment(alignment)
                }

                recycle()
            }
        }
    }

    /**
     * Only 1 maps to TOP; any other value, including unknown ones, maps to BOTTOM. Zero never
     * arrives here because init skips it.
     */
    private fun setAlignment(value: Int) {
        alignment = if (value == ProperTextAlignment.TOP.value) ProperTextAlignment.TOP else ProperTextAlignment.BOTTOM
    }

    override fun onDraw(canvas: Canvas) {
        // textBounds is reused as scratch: first it holds the clip rect for the height, then
        // getTextBounds overwrites it with the text bounds relative to the baseline.
        canvas.getClipBounds(textBounds)
        val canvasHeight = textBounds.height()
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        val baseLine = textBounds.bottom
        textBounds.offset(-textBounds.left, -textBounds.top)
        paint.textAlign = Paint.Align.CENTER
        // Half heights use integer division
        val yPos = when (alignment) {
            // Example: bounds top -20 and bottom 6 give baseLine 6; after the offset the height is
            // 26, so yPos = (26 - 6) - 13 = 7.
            ProperTextAlignment.TOP -> (textBounds.bottom - baseLine).toFloat() - (textBounds.bottom - textBounds.top) / 2
            // Uses the clip height plus half the text height: centred on the bottom edge, as TOP on the top.
            ProperTextAlignment.BOTTOM -> canvasHeight.toFloat() + (textBounds.bottom - textBounds.top) / 2
            else -> 0f
        }
        val xPos = (canvas.width / 2).toFloat()
        paint.color = currentTextColor

        canvas.drawText(text.toString(), xPos, yPos, paint)
    }

    enum class ProperTextAlignment(val value: Int) {
        TOP(1),
        BOTTOM(2)
    }
}
