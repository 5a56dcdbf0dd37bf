package unnamed

data class ProductReviewsProductCardItem(
    @JvmField val name: String,
    @JvmField val imageUrl: String?,
    @JvmField val price: Double?,
    @JvmField val oldPrice: Double?,
    @JvmField val isPromo: Boolean,
    @JvmField val isSoldOut: Boolean,
    @JvmField val isNew: Boolean
) : Identifiable {
    /**
     * Every instance gets id 0. Because it is declared in the body, equals, hashCode and copy
     * ignore it.
     */
    override fun getId(): Any = 0

    // The constant id is listed first, as in the other card items
    override fun toString(): String =
        "ProductReviewsProductCardItem(id=${getId()}, name=$name, imageUrl=$imageUrl, price=$price, oldPrice=$oldPrice, " +
            "isPromo=$isPromo, isSoldOut=$isSoldOut, isNew=$isNew)"
}
