/*
 * String helpers: matchesWrapped tests equality allowing one outer pair of parentheses, and three
 * formatters join collections and pass the parts through wrap.
 */
package unnamed

/**
 * True if the strings are equal. Otherwise true only if this begins with '(', its match is the
 * last character, and the trimmed inside equals otherString. For example, "( ab )" matches "ab",
 * but "(a)(b)" and "(a" do not.
 */
fun String.matchesWrapped(otherString: String?): Boolean {
    if (this == otherString) {
        return true
    }
    if (this.isEmpty()) {
        return false
    }
    var branchDepth = 0
    for ((idx, char) in this.withIndex()) {
        if (idx == 0 && char != '(') return false
        when (char) {
            '(' -> branchDepth += 1
            ')' -> {
                branchDepth -= 1
                // brackets is valid only if end of this is reached
                if (branchDepth == 0 && idx != this.length - 1) return false
            }
        }
    }
    if (branchDepth == 0) {
        val subString = this.substring(1, this.length - 1)
        return subString.trim() == otherString
    }
    return false
}

fun Collection<Any?>.formatMultiline(): String {
    return if (this.isNotEmpty()) {
            wrap(this.joinToString(prefix = "\n", postfix = "\n", separator = ",\n")) +
                "},"
        } else {
            " }"
        }
}

fun Collection<Any?>.formatInline(): String =
    wrap(this.joinToString(separator = ",")) + wrap(" }")

fun Collection<Any?>.formatTrailing(): String =
    wrap(this.joinToString(separator = ",")) + wrap("},")
