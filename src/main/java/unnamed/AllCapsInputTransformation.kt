/*
 * Converts text typed into a field to uppercase using a given locale. Two instances with equal
 * locales are equal and hash alike.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.forEachChange

internal class AllCapsInputTransformation(private val locale: Locale) : InputTransformation {

  override fun transform(buffer: TextFieldBuffer) {
    // Each changed range is replaced in place with its uppercased text, so only inserted or edited
    // characters are converted. For example, typing 'a' after "AB" replaces range 2..3 of "ABa"
    // with "A".
    buffer.changes.forEachChange { range, _ ->
      // Collapsed ranges carry no text to convert
      if (!range.collapsed) {
        buffer.replace(
          range.min,
          range.max,
          textInRange(range, buffer.asCharSequence()).uppercase(locale.platformLocale),
        )
      }
    }
  }

  override val allowedRange: InputRange = InputRange(0, 126)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AllCapsInputTransformation

    return locale == other.locale
  }

  override fun hashCode(): Int {
    return locale.hashCode()
  }

  override fun toString(): String = "InputTransformation.allCaps(locale=$locale)"
}
