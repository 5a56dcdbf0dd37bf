/*
 * On a finger lift the touch point is mapped to a character offset, and the URL span at that
 * offset, if any, goes to the callback first.
 */
package app.metro.digital.leto.metro_android.helpers

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Hands a tapped link's URL to [onLinkClicked] instead of opening it; when that answers false the
 * link opens as usual.
 */
class InternalLinkMovementMethod(private val onLinkClicked: (String) -> Boolean) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            // Touch coordinates become text coordinates: padding is taken off and scroll added.
            // For example, y 120 with top padding 20 and scrollY 50 looks up the line at 150.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, (event.x.toInt() - widget.totalPaddingLeft + widget.scrollX).toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            // Only an up event on a URL span whose callback answers true is consumed here.
            if (link != null && onLinkClicked(link.url)) return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
