/*
 * Wraps a string in a SpannableString, optionally giving the whole text a colour, an underline, or
 * both.
 */
package app.metro.digital.leto.metro_android.core.primitive

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

private const val START_POSITION = 0

fun String.getSpannableString(colorId: Int? = null, isUnderlined: Boolean = false) =
    SpannableString(this).apply {
        // colorId goes straight into ForegroundColorSpan, so it must be a colour value, not a
        // resource id; null leaves the text uncoloured.
        colorId?.let { color ->
            val spannableStringSpan = ForegroundColorSpan(color)
            // INCLUSIVE_EXCLUSIVE over 0 to length means text later inserted at the start takes
            // the style, while text appended at the end does not.
            setSpan(spannableStringSpan, START_POSITION, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (isUnderlined) {
            setSpan(UnderlineSpan(), START_POSITION, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
