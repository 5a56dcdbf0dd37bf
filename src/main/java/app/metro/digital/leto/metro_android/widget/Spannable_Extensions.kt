package app.metro.digital.leto.metro_android.widget

import android.text.SpannableStringBuilder
import android.text.Spanned

private const val IMAGE_SPAN_PLACEHOLDER = "\u00A0"

/**
 * Builds a [Spanned] from the given [init] block.
 * A trailing space is appended when the last character carries a clickable span.
 */
fun span(init: SpannableContainer.() -> Unit): Spanned {
    return SpannableContainer().apply(init).build().also {
        // The space falls outside the clickable range, so the text no longer ends inside it.
        if (it.lastCharHasClickableSpan()) it.append(' ')
    }
}

private fun SpannableStringBuilder.lastCharHasClickableSpan(): Boolean {
    // Empty text has no last character and returns false.
    length.takeIf { it > 0 }?.let {
        return getSpans(it - 1, it, AppCompatClickableSpan::class.java).isNotEmpty()
    }
    return false
}
