@file:JvmName("CoilComposeUtils")

package unnamed

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan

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

/**
 * A price made by [applyRelativeSizeSpan] drawn in two faces: [main] up to its decimal separator,
 * [fraction] from there on (the whole text in [main] when it has none).
 */
fun typeRefiner(text: SpannableStringBuilder, main: Typeface, fraction: Typeface): SpannableStringBuilder {
    val separator = text.indexOfFirst { it == '.' || it == ',' }.let { if (it < 0) text.length else it }
    text.setSpan(TypefaceSpan(main), 0, separator, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(TypefaceSpan(fraction), separator, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
