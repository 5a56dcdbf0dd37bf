/*
 * Filters a Compose text field's typed quantity and decorates what it shows. On each edit,
 * transformInput passes the previous and current text to the subclass's format. If format returns
 * the current text, the edit is kept. If it returns the previous text, the edit is undone. Any
 * other result replaces the whole buffer. transformOutput adds a space and the unit label to the
 * shown text only. DecimalFilter and IntegerFilter both use 9999 as the limit when none is given,
 * and both share stripLeadingZero.
 */
package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

/**
 * The manual quantity field's filter: it keeps the typed text a number within the limit, and shows
 * the unit after it.
 */
sealed class QuantityFilter : InputTransformation, OutputTransformation {

    abstract val label: String

    abstract fun format(oldValue: CharSequence, newValue: CharSequence): CharSequence

    override fun TextFieldBuffer.transformInput() {
        val oldText = originalText
        val currentText = asCharSequence().toString()
        val formatted = format(oldText, currentText)
        if (formatted.contentEquals(currentText)) {
            return
        }
        // Returning the old text is the rejection signal: revertAllChanges keeps the cursor and
        // text as they were, rather than rewriting the buffer.
        if (formatted.contentEquals(oldText)) {
            revertAllChanges()
            return
        }
        replace(0, length, formatted)
    }

    override fun TextFieldBuffer.transformOutput() {
        if (label.isEmpty()) {
            return
        }
        append(' ')
        append(label)
    }

    class DecimalFilter(unitType: String, maxQuantity: Double?) : QuantityFilter() {
        override val label: String = unitType

        val maxValue: Double = maxQuantity ?: 9999.0

        override fun format(oldValue: CharSequence, newValue: CharSequence): CharSequence {
            // A cleared field becomes "0", and a comma counts as the decimal point, so "1,5"
            // parses as 1.5.
            val value = newValue.toString().ifEmpty { "0" }.replace(',', '.')
            // Text with two or more dots gives null here, so the old text is kept.
            val trimmed = value.takeIf { it.count { char -> char == '.' } <= 1 }?.trim()
            val number = trimmed?.toDoubleOrNull() ?: return oldValue
            // Over the limit snaps to the limit's Double text: with max 10.0, typing "12" shows
            // "10.0".
            if (number > maxValue) {
                return maxValue.toString()
            }
            return stripLeadingZero(oldValue, trimmed)
        }
    }

    class IntegerFilter(unitType: String, maxQuantity: Int?) : QuantityFilter() {
        override val label: String = unitType

        val maxValue: Int = maxQuantity ?: 9999

        override fun format(oldValue: CharSequence, newValue: CharSequence): CharSequence {
            // Values are clamped into 0..maxValue: "12000" becomes "9999" and "-5" becomes "0";
            // text that is not an integer keeps the old value.
            val number = newValue.toString().ifEmpty { "0" }.trim().toIntOrNull() ?: return oldValue
            return stripLeadingZero(oldValue, number.coerceIn(0, maxValue).toString())
        }
    }

    companion object {
        /**
         * Only when the old text is exactly "0" is a leading zero dropped: typing 5 after it gives
         * "05", which becomes "5", while "0.5" stays.
         */
        fun stripLeadingZero(old: CharSequence, value: String): String =
            if (old.length == 1 && old[0] == '0' && value.length > 1 && value.startsWith('0') && value[1].isDigit()) {
                value.removePrefix("0")
            } else {
                value
            }
    }
}
