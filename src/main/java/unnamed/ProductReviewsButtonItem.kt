package unnamed

/** A button row of the reviews list (the adapter's view type 4), "write a review". */
data class ProductReviewsButtonItem(@JvmField val text: String) : Identifiable {
    override fun getId(): Any = text
}
