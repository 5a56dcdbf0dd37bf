/*
 * A LinkMovementMethod that hands a tap to normal link handling only when it lands on actual text.
 * A tap to the right of the final character is consumed and ignored.
 */
package app.metro.digital.leto.metro_android.general.popup

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class MovementMethod : LinkMovementMethod() {

    /**
     * Swallows touches that land past the end of the text, so they don't trigger a link.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Converts the touch from view coordinates into layout coordinates by removing the
            // padding and adding the current scroll.
            val newX = x - widget.totalPaddingLeft + widget.scrollX
            val newY = y - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(newY)
            val off = layout.getOffsetForHorizontal(line, newX.toFloat())
            // An offset equal to the text length means the touch lies beyond the last character.
            if (off < widget.text.length) {
                return super.onTouchEvent(widget, buffer, event)
            }

            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
