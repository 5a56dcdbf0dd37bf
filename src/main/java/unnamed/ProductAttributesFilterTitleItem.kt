/*
 * Holds one filter-title list row with an id, a title and a show-more count; equals, hashCode and
 * toString all use these three fields, so equal values make equal items.
 */
package unnamed

class ProductAttributesFilterTitleItem(
    override val id: Int,
    val showMoreCount: Int,
    val title: String
) : ViewItem2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAttributesFilterTitleItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        return showMoreCount == other.showMoreCount
    }

    override fun hashCode(): Int {
        // The hash combines id, title and count in that order with factor 31.
        var result = Integer.hashCode(id)
        result = result * 31 + title.hashCode()
        return result * 31 + Integer.hashCode(showMoreCount)
    }

    override fun toString(): String =
        "ProductAttributesFilterTitleItem(id=$id, title=$title, showMoreCount=$showMoreCount)"
}
