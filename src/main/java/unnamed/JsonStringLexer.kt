/*
 * Tokenizes JSON held in a single in-memory String by overriding the position and scanning hooks
 * of AbstractJsonLexer. All methods share currentPosition, where -1 marks exhausted input.
 * Whitespace is skipped inline as space, newline, carriage return and tab. Plain strings are
 * returned with a substring, and escaped ones go to the inherited slow path.
 */
package unnamed

public open class JsonStringLexer(public val source: String) : AbstractJsonLexer() {
    final override fun getInput(): CharSequence = source

    /**
     * Any index at or past the end maps to -1, the exhausted marker.
     */
    final override fun checkPosition(position: Int): Int = if(position < source.length) position else -1
    /*
     * Skips whitespace and checks whether the next character can start a value
     */
    override fun peekValueStart(): Boolean {
        // Unlike peekTokenType, this leaves currentPosition on the first non-whitespace character
        // rather than past it.
        var position = currentPosition
        if (position == -1) return false
        while (position < source.length) {
            val c = source[position]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = position
                return isValueStart(c)
            }
            ++position
        }
        currentPosition = position
        return false
    }

    final override fun consumeStringChunked(): String {
        // expectChar skips leading whitespace and leaves currentPosition just after the opening
        // quote; for input `  "ab"`, current becomes 3, closingQuote is 5, the result is "ab" and
        // the position ends at 6.
        expectChar('"')
        // Look for the closing quote of the string
        val current = currentPosition
        val closingQuote = source.indexOf('"', current)
        if (closingQuote == -1) {
            usePosition()
            val position = currentPosition
            val found = if (position != source.length && position >= 0) source[position].toString() else "EOF"
            fail("Expected quotation mark '\"', but had '$found' instead", position)
        }

        for (i in current until closingQuote) {
            // A backslash anywhere before the first quote hands off to the slow path, since that
            // quote may be escaped.
            if (source[i] == '\\') {
                // Escaped content takes the slow path
                return consumeStringChunkedSlow(currentPosition, i, source)
            }
        }
        currentPosition = closingQuote + 1
        return source.substring(current, closingQuote)
    }

    override fun expectChar(expected: Char) {
        // On success, currentPosition ends one past the matched character; a wrong character still
        // advances before the throw.
        var current = currentPosition
        if (current == -1) throwExpected(expected)
        while (current < source.length) {
            val char = source[current++]
            if (char == ' ' || char == '\n' || char == '\r' || char == '\t') continue // skip whitespaces
            currentPosition = current
            if (char != expected) throwExpected(expected)
            return
        }

        // Reaching the end marks the input exhausted before throwing.
        currentPosition = -1
        throwExpected(expected)
    }

    override fun peekTokenType(): Byte {
        // The character that is found is consumed, so currentPosition ends just past it; empty,
        // whitespace-only or already exhausted input moves currentPosition to source.length and
        // returns 10.
        var current = currentPosition
        // Skip whitespaces
        while (current != -1 && current < source.length) {
            val c = source[current++]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = current
                return charToTokenClass(c)
            }
        }

        currentPosition = source.length
        return 10
    }

    final override fun tryConsumeKeyword(keyword: String, isString: Boolean): String? {
        // Pure lookahead: the finally block restores the position and clears peekedString on every
        // path, even after a match, so the lexer state never changes.
        val before = currentPosition
        try {
            // The first token must have class 6 and read exactly as keyword, and the following
            // token must have class 5; otherwise null is returned.
            if (peekTokenType() != 6.toByte() || consumeKeyString(isString) != keyword) return null
            peekedString = null
            if (peekTokenType() != 5.toByte()) return null
            return consumeKeyString(isString)
        } finally {
            currentPosition = before
            peekedString = null
        }
    }

    override fun skipWhitespace(): Int {
        // An exhausted position of -1 stays -1 and is returned unchanged.
        var p = currentPosition
        // Skip whitespaces
        while (p != -1 && p < source.length) {
            val c = source[p]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') break
            ++p
        }
        currentPosition = p
        return p
    }
}
