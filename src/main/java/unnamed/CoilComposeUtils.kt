@file:JvmName("CoilComposeUtils")

package unnamed

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

/**
 * A formatted price whose part from the decimal separator on is drawn at [proportion] of the text
 * size: in "12.50 ₽" the ".50 ₽" shrinks. Text with no '.' or ',' stays at full size.
 */
fun applyRelativeSizeSpan(proportion: Float, text: String): SpannableStringBuilder {
    val result = SpannableStringBuilder(text)
    val separator = text.indexOfFirst { it == '.' || it == ',' }
    if (separator >= 0) {
        result.setSpan(RelativeSizeSpan(proportion), separator, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}
