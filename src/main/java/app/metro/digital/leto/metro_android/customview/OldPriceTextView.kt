/*
 * Renders a text with a horizontal line drawn across its full width at mid-height; the line's
 * colour and thickness are read from XML attributes at construction.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.CustomViewAttrs
import www.metro.com.R

class OldPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strikePaint = Paint()

    init {
        context.obtainStyledAttributes(attrs, CustomViewAttrs.rangeAttrs).run {
            // finally recycles the TypedArray even if reading an attribute throws.
            try {
                with(strikePaint) {
                    // Defaults apply when an attribute is absent: colorRed for the colour, and the
                    // size_2 dimension in pixels for the stroke width.
                    color = getInt(
                        0,
                        context.getColor(R.color.colorRed)
                    )
                    strokeWidth = getDimension(
                        1,
                        resources.getDimensionPixelSize(R.dimen.size_2).toFloat()
                    )
                    style = Paint.Style.FILL
                    isFakeBoldText = true
                    isStrikeThruText = true
                    flags = Paint.ANTI_ALIAS_FLAG
                }
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super.onDraw, so the line lies over the text; for a height of 40 px it runs
        // at y = 20.
        canvas.drawLine(
            0f,
            height.toFloat() / 2,
            width.toFloat(),
            height.toFloat() / 2,
            strikePaint
        )
    }
}
