package unnamed

/**
 * One review in the reviews list (the adapter's view type 6): the author's name as its title, the
 * stars, the publication date, the partner's line, the text and its photos.
 */
data class ImageItem(
    @JvmField val reviewId: Int,
    @JvmField val title: String,
    @JvmField val rating: Int,
    @JvmField val publicationDate: String?,
    @JvmField val partnerReview: String?,
    @JvmField val reviewText: String?,
    @JvmField val images: List<String>,
) : Identifiable {
    override fun getId(): Any = reviewId
}
