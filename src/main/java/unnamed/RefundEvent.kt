/*
 * Builds the parameter map for a "refund" e-commerce event from its fields and refund items.
 * parameters() always includes every top-level value, which are all non-null strings. Each item
 * becomes its own map through mapOfNonNull, which leaves out item fields that are null.
 */
package unnamed

public class RefundEvent(
    public val value: String,
    public val currency: String,
    public val coupon: String,
    public val shippingTier: String,
    public val shipping: String,
    public val tax: String,
    public val transactionId: String,
    public val affiliation: String,
    public val items: ArrayList<RefundItem>,
) : ECommerceEventSource.ParametrizedEvent("refund") {
    /**
     * Keys use snake_case names such as "shipping_tier" and "transaction_id", while properties use
     * camelCase. "items" maps to a list holding one map per RefundItem, in list order.
     */
    override fun parameters(): Map<String, Any> {
        return mapOf(
            "value" to value,
            "items" to items.map { item ->
                item.run {
                    // Example: an item with itemDiscount, itemBrand and itemCategory null, price
                    // "10" and quantity 2 yields only item_id, item_name, price and quantity.
                    mapOfNonNull(
                        "item_id" to itemId,
                        "item_name" to itemName,
                        "item_discount" to itemDiscount,
                        "item_brand" to itemBrand,
                        "item_category" to itemCategory,
                        "price" to price,
                        "quantity" to quantity
                    )
                }
            },
            "currency" to currency,
            "coupon" to coupon,
            "shipping_tier" to shippingTier,
            "shipping" to shipping,
            "tax" to tax,
            "transaction_id" to transactionId,
            "affiliation" to affiliation
        )
    }

    /** The pairs whose value is set. */
    private fun mapOfNonNull(vararg pairs: Pair<String, Any?>): Map<String, Any> =
        pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    /**
     * itemId and itemName are required. The other five fields are nullable and are dropped from
     * the item map when null.
     */
    public data class RefundItem(
        public val itemId: String,
        public val itemName: String,
        public val itemDiscount: String?,
        public val itemBrand: String?,
        public val itemCategory: String?,
        public val price: String?,
        public val quantity: Int?
    )
}
