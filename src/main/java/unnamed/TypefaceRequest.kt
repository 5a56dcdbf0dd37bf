/*
 * Describes a typeface lookup by family, weight, style, synthesis and a resource loader cache key.
 * equals and hashCode both compare all five fields, so equal requests produce equal hashes.
 * toString turns the integer style and synthesis codes into readable names.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        // Style and synthesis are plain Ints and are added without calling hashCode.
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only 0 and 1 have names. Any other style, such as 2, prints as Invalid.
        val fontStyleName = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        val fontSynthesisName = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            // Only 0, 1, 2 and 65535 are named. Any other synthesis code prints as Invalid.
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyleName, " +
            "fontSynthesis=$fontSynthesisName, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
