package unnamed

data class ProductReviewsProductCardItem(
    val name: String,
    val imageUrl: String?,
    val price: Double?,
    val oldPrice: Double?,
    val isPromo: Boolean,
    val isSoldOut: Boolean,
    val isNew: Boolean
) : Identifiable {
    /**
     * Every instance gets id 0. Because it is declared in the body, equals, hashCode and copy
     * ignore it.
     */
    override val id: Any = 0

    // The constant id is listed first, as in the other card items
    override fun toString(): String =
        "ProductReviewsProductCardItem(id=$id, name=$name, imageUrl=$imageUrl, price=$price, oldPrice=$oldPrice, " +
            "isPromo=$isPromo, isSoldOut=$isSoldOut, isNew=$isNew)"
}
