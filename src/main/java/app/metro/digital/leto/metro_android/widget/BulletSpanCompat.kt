/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for the
 * bullet's diameter plus the gap. While drawing, the paint switches to fill style and, when one is
 * set, to the bullet colour, then both are restored so later text draws unchanged.
 */
package app.metro.digital.leto.metro_android.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A copy of Android's [BulletSpan] class that supports pre-Android P devices.
 */
internal class BulletSpanCompat(
    val gapWidth: Int = STANDARD_GAP_WIDTH,
    val color: Int = STANDARD_COLOR,
    val bulletRadius: Int = STANDARD_BULLET_RADIUS,
) : LeadingMarginSpan {

    /**
     * Color 0 means the bullet keeps the paint's current colour, so a transparent bullet cannot be
     * requested.
     */
    private val wantColor = color != STANDARD_COLOR

    private val bulletPath by lazy { Path() }

    /**
     * With radius 4 and gap 2, every line gets a margin of 2*4+2 = 10 px.
     */
    override fun getLeadingMargin(first: Boolean) = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Only the line where this span starts draws, so a wrapped paragraph shows one bullet. The
        // text must be Spanned, or the cast throws.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            var oldColor = 0

            if (wantColor) {
                oldColor = paint.color
                paint.color = color
            }

            paint.style = Paint.Style.FILL

            val yPosition = (top + bottom) / 2f
            // With x 0 and radius 4, the centre lands at 4 in left-to-right text and at -4 when
            // dir is -1.
            val xPosition = (x + dir * bulletRadius).toFloat()

            // The circle is drawn around the origin and the canvas is translated to the centre;
            // save and restore undo that translation.
            if (canvas.isHardwareAccelerated) {
                bulletPath.addCircle(0.0f, 0.0f, bulletRadius.toFloat(), Path.Direction.CW)
                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(bulletPath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, bulletRadius.toFloat(), paint)
            }

            if (wantColor) {
                paint.color = oldColor
            }
            paint.style = style
        }
    }

    private companion object {
        @Deprecated("")
        const val STANDARD_BULLET_RADIUS = 4

        @Deprecated("")
        const val STANDARD_GAP_WIDTH = 2

        @Deprecated("")
        const val STANDARD_COLOR = 0
    }
}
