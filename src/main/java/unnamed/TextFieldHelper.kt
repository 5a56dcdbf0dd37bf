package unnamed

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Turns an info label's text into a link: the whole text is underlined in the link colour and a
 * tap on it calls the listener set with [setLinkListener].
 */
class TextFieldHelper(private val resources: Resources) {

    private var linkListener: (() -> Unit)? = null

    fun setLinkListener(listener: () -> Unit) {
        linkListener = listener
    }

    fun applyTo(view: TextView) {
        val text = SpannableString(view.text ?: "")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkListener?.invoke()
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
