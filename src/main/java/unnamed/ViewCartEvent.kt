/*
 * Analytics event named view_cart. parameters() builds a map holding the currency, the total value
 * and one map per CartItem. Every item map carries the fixed list name and id "cart" next to its
 * own fields. CartItem compares all seven of its fields, and its hashCode also folds in the two
 * constant "cart" values, matching its toString.
 */
package unnamed

class ViewCartEvent(
    val value: Double,
    val items: ArrayList<CartItem>
) : AnalyticsEvent.ParametrizedEvent("view_cart") {
    /**
     * Fixed for every instance; the constructor cannot change it.
     */
    val currency = "RUB"

    /**
     * Builds a fresh map on each call. Null item fields are passed through as null values instead
     * of being left out.
     */
    override fun parameters(): Map<String, Any?> {
        return mapOf(
            "currency" to currency,
            "value" to value,
            "items" to items.map { item ->
                PairMaps.mapOfPairs(
                    arrayOf(
                        "item_id" to item.itemId,
                        "item_name" to item.itemName,
                        "discount" to item.discount,
                        "item_brand" to item.itemBrand,
                        "item_list_name" to "cart",
                        "item_list_id" to "cart",
                        "item_category" to item.itemCategory,
                        "price" to item.price,
                        "quantity" to item.quantity
                    )
                )
            }
        )
    }

    class CartItem(
        val itemId: String,
        val itemName: String?,
        val discount: String?,
        val itemBrand: String?,
        val itemCategory: String?,
        val price: Double?,
        val quantity: Int?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItem) return false
            return itemId == other.itemId &&
                itemName.equals(other.itemName) &&
                discount == other.discount &&
                itemBrand == other.itemBrand &&
                itemCategory == other.itemCategory &&
                price.equals(other.price) &&
                quantity.equals(other.quantity)
        }

        override fun hashCode(): Int {
            var result = StringHashSteps.mix(itemId.hashCode() * 31, 31, itemName)
            // Each step adds a field's hash, counting null as 0, and then multiplies by 31.
            result = 31 * (result + (discount?.hashCode() ?: 0))
            result = 31 * (result + (itemBrand?.hashCode() ?: 0))
            // 3046176 is the hash of "cart", used for both the list name and the list id
            result = 31 * (result + 3046176)
            result = 31 * (result + 3046176)
            result = 31 * (result + (itemCategory?.hashCode() ?: 0))
            // The nullable hashCode gives 0 for null, so a missing price or quantity still hashes.
            result = 31 * (result + price.hashCode())
            // The last field is added without a final multiply by 31.
            return result + quantity.hashCode()
        }

        override fun toString(): String =
            "CartItem(itemId=$itemId, itemName=$itemName, discount=$discount, itemBrand=$itemBrand, " +
                "itemListName=cart, itemListId=cart, itemCategory=$itemCategory, price=$price, quantity=$quantity)"
    }
}
