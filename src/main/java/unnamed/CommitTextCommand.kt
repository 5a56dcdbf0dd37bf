/*
 * Commits text into an EditingBuffer, replacing the active composition if there is one and
 * otherwise the selection, then moves the cursor relative to the inserted text. Equality and
 * hashing use only the plain string and cursor position, so commands differing only in annotations
 * are equal.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class CommitTextCommand(
    val text: AnnotatedString,
    val newCursorPosition: Int,
) : ChangeListener {
    constructor(text: String, newCursorPosition: Int) :
        this(AnnotatedString(text), newCursorPosition)

    override fun onChanged(buffer: EditingBuffer) {
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }

        // A non-collapsed selection after the replace gives -1, which the offsets below then start
        // from.
        val cursor = if (buffer.selectionStart == buffer.selectionEnd) {
            buffer.selectionEnd
        } else {
            -1
        }

        // A positive position is relative to the end of the inserted text, otherwise to its start
        val newIndex = if (newCursorPosition > 0) {
            cursor + newCursorPosition - 1
        } else {
            cursor + newCursorPosition - text.text.length
        }

        // Example: cursor 8 with newCursorPosition 1 gives 8; with 0 and text "abc" it gives 5;
        // anything outside the buffer is clamped to 0 or its length.
        val coercedIndex = newIndex.coerceIn(0, buffer.gapBuffer.length())

        buffer.setSelection(coercedIndex, coercedIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
