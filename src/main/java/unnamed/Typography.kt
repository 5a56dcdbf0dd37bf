/*
 * Bundles fifteen text styles as one typography set, with value equality over all of them. Each
 * default comes from MetroTypography under a different role name. Display styles default to its
 * headline styles, headline to title, title to label, body to display, and label to body.
 * Equality, hashing and toString all walk the fields in declaration order.
 */
package unnamed

class Typography(
    val displayLarge: TextStyle2 = MetroTypography.headlineLarge,
    val displayMedium: TextStyle2 = MetroTypography.headlineMedium,
    val displaySmall: TextStyle2 = MetroTypography.headlineSmall,
    val headlineLarge: TextStyle2 = MetroTypography.titleLarge,
    val headlineMedium: TextStyle2 = MetroTypography.titleMedium,
    val headlineSmall: TextStyle2 = MetroTypography.titleSmall,
    val titleLarge: TextStyle2 = MetroTypography.labelLarge,
    val titleMedium: TextStyle2 = MetroTypography.labelMedium,
    val titleSmall: TextStyle2 = MetroTypography.labelSmall,
    val bodyLarge: TextStyle2 = MetroTypography.displayLarge,
    val bodyMedium: TextStyle2 = MetroTypography.displayMedium,
    val bodySmall: TextStyle2 = MetroTypography.displaySmall,
    val labelLarge: TextStyle2 = MetroTypography.bodyLarge,
    val labelMedium: TextStyle2 = MetroTypography.bodyMedium,
    val labelSmall: TextStyle2 = MetroTypography.bodySmall
) {

    /**
     * Two instances are equal when all fifteen styles are equal, so separately built sets with the
     * same styles match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters. For example, hashes 1 then 2 give 31 * 1 + 2 = 33, while 2 then 1
        // give 63. Int overflow wraps without error.
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every field with its value, in declaration order.
        return "Typography(displayLarge=$displayLarge, " + "displayMedium=$displayMedium," +
                "displaySmall=$displaySmall, " + "headlineLarge=$headlineLarge, " +
                "headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
                "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
                "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, " +
                "bodySmall=$bodySmall, labelLarge=$labelLarge, " +
                "labelMedium=$labelMedium, labelSmall=$labelSmall)"
    }
}
