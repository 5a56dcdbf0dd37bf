/*
 * Holds a title and image strings for a list item whose id is always the constant 2, which also
 * seeds hashCode and toString.
 */
package unnamed

data class ProductReviewsImagesItem(
        @JvmField val title: String,
        @JvmField val images: List<String>
) : Identifiable {
    override fun getId(): Any = 2

    override fun hashCode(): Int {
        return (2.hashCode() * 31 + title.hashCode()) * 31 + images.hashCode()
    }

    override fun toString(): String {
        return "ProductReviewsImagesItem(id=2, title=$title, images=$images)"
    }
}
