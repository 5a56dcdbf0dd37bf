/*
 * String helpers: absence checks that also treat the literal texts "null" and "nil" as missing, a
 * helper that colours part of a string with a span, and character filtering and replacement.
 */
package app.metro.digital.leto.metro_android.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

const val STRING_NULL = "null"

const val STRING_NIL = "nil"

private const val SPACE = ' '

private const val COMMA = ','

private const val DOT = '.'

private const val REGEX_ALPHA_CHARACTERS = "[^A-Za-z ]"

private const val DEFAULT_CHARACTER = ""

/**
 * "  " returns true, as do "null" and "nil"; "Null" returns false because the comparison is
 * case-sensitive.
 */
fun String?.isBlankOrNullOrNil(): Boolean =
    isNullOrBlank() || this == STRING_NULL || this == STRING_NIL

/**
 * Unlike the blank check, " " returns false here.
 */
fun String?.isEmptyOrNullOrNil(): Boolean =
    isNullOrEmpty() || this == STRING_NULL || this == STRING_NIL

fun String?.isNullOrNil(): Boolean =
    this == null || this == STRING_NULL || this == STRING_NIL

fun String.getSpannableStringWithChangedColorText(
    @ColorInt colorId: Int? = null,
    startIndex: Int,
    lastIndex: Int = length,
): SpannableString {
    val spannableString = SpannableString(this)
    // With colorId null the text comes back unstyled; otherwise startIndex up to lastIndex (end
    // exclusive) is coloured, and by default the span runs to the end of the string.
    colorId?.let { spannableString.setSpan(ForegroundColorSpan(it), startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return spannableString
}

/**
 * Removes every character except ASCII letters and space, e.g. "Ab-1 c!" becomes "Ab c".
 */
fun String.alphaCharacters(): String {
    return REGEX_ALPHA_CHARACTERS.toRegex().replace(this, DEFAULT_CHARACTER)
}

fun String.replaceCommaWithDot(): String {
    return replace(COMMA, DOT)
}

fun String.replaceCommaWithSpace(): String {
    return replace(COMMA, SPACE)
}
