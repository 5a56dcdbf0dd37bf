/*
 * Identifies a product by article number, catalog, variant, optional label and analytics source.
 * Equality and hashing cover all five fields, so keys differing only in source are distinct.
 */
package unnamed

class ProductKey(
    val articleNumber: String,
    val catalogId: String,
    val variant: String,
    val label: String?,
    val source: AnalyticsEvent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a ProductKey.
        if (javaClass != other?.javaClass) return false

        other as ProductKey

        if (articleNumber != other.articleNumber) return false
        if (catalogId != other.catalogId) return false
        if (variant != other.variant) return false
        if (label != other.label) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplying by 31, which matches the
        // fields compared in equals, so equal keys hash alike. A null label adds 0 at its step.
        var result = articleNumber.hashCode()
        result = 31 * result + catalogId.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
