package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends [text] as a link: a tap on it runs [action] (ClickableActionSpan, not underlined).
 * Returns this builder, as append does.
 */
fun SpannableStringBuilder.appendWithSpan(text: CharSequence, action: () -> Any?): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(ClickableActionSpan { action() }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
