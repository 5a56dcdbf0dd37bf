/*
 * Null-tolerant string helpers: dropping null or blank list entries, a non-empty check, a "1" flag
 * parser and a manual trim of control and space characters.
 */
package unnamed

import kotlin.text.Regex

val underscoreLetterPattern = Regex("_[a-zA-Z]")

fun List<String?>?.removeBlankEntries(): List<String> =
    this?.filterNotNull()?.filterNot { it.isBlank() } ?: emptyList()

fun String?.isNotNullOrEmpty() = !this.isNullOrEmpty()

/**
 * "1" gives true, "0" or "yes" gives false, and null gives null.
 */
fun String?.toBooleanFlag(): Boolean? = this?.let { it.toIntOrNull() == 1 }

/**
 * Drops characters with code up to ' ' from both ends. "  ab\n" becomes "ab", and an all-space
 * string becomes empty because start passes end.
 */
fun String.trimWhitespace(): String {
    var startIndex = 0
    var endIndex = length - 1
    var startFound = false

    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val match = this[index] <= ' '

        if (!startFound) {
            if (!match) startFound = true else startIndex += 1
        } else {
            if (!match) break else endIndex -= 1
        }
    }

    return subSequence(startIndex, endIndex + 1).toString()
}
