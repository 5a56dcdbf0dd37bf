/*
 * Immutable set of text, style, icon and spacing values for a builder, with value-based equality
 * and hashing across all fourteen properties. The scalar fields are compared before the options
 * list, and a check on the exact class keeps subclasses from matching.
 */
package unnamed

class TextStyleConfig(
    val text: String,
    val options: List<PolibaseConfig>,
    val variant: Int,
    val background: ui_hide_override?,
    val cornerRadius: Float,
    val border: ui_hide_override?,
    val borderWidth: Float,
    val elevation: Float,
    val alignment: Int,
    val iconRes: Int,
    val iconSize: Float,
    val iconPadding: Float,
    val letterSpacing: Float,
    val lineHeight: Float
) : BuilderConfig() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring an exact javaClass match, rather than an is check, means an instance of any
        // subclass never equals a plain TextStyleConfig, even when every field matches.
        if (other == null || javaClass != other.javaClass) return false
        other as TextStyleConfig

        if (text != other.text) return false
        if (background != other.background) return false
        if (cornerRadius != other.cornerRadius) return false
        if (border != other.border) return false
        if (borderWidth != other.borderWidth) return false
        if (elevation != other.elevation) return false
        if (alignment != other.alignment) return false
        if (iconRes != other.iconRes) return false
        if (iconSize != other.iconSize) return false
        if (iconPadding != other.iconPadding) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineHeight != other.lineHeight) return false
        if (variant != other.variant) return false

        // The options list is compared last, using list equality, which checks that the elements
        // match in order.
        if (options != other.options) return false

        return true
    }

    /**
     * Mixes the same fourteen values with multiplier 31, in a different order from equals; since
     * equal objects still get equal hashes, the order does not affect consistency. The Int fields
     * alignment, iconRes and variant are added directly as their own values.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + alignment
        result = 31 * result + iconRes
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconPadding.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + variant
        return result
    }


}
