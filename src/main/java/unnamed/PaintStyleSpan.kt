/*
 * Character span that sets a TextPaint to fill or stroke drawing, based on the style it was built
 * with. A FillStyle only switches the paint to FILL. A StrokeStyle copies its width and miter,
 * maps its join and cap codes to Paint enums, and clears the path effect. Any other style leaves
 * the paint unchanged.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(private val style: AbstractSerialEncoder) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored and nothing is changed.
        if (paint == null) return
        when {
            // FillStyle is matched by equality and StrokeStyle by type, so a style that matches
            // neither falls through and changes nothing.
            style == FillStyle -> paint.style = Paint.Style.FILL
            style is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // The join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL. Any other code falls
                // back to MITER, and in the same way an unknown cap code falls back to BUTT.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clearing pathEffect removes any effect already set on the paint, so a stroke
                // draws as a solid outline.
                paint.pathEffect = null
            }
        }
    }
}
