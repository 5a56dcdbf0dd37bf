/*
 * Models a product's stock and price display state as one of two singletons or a priced value.
 */
package unnamed

public sealed class TypeStockStatus {
    public object SoldOut : TypeStockStatus() {
        /**
         * Any instance of this type compares equal, and its hash and text are fixed constants.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SoldOut) return false
            return true
        }

        override fun hashCode(): Int = -1586678349

        override fun toString(): String = "SoldOut"
    }

    public object InShopOnly : TypeStockStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InShopOnly) return false
            return true
        }

        override fun hashCode(): Int = 697971086

        override fun toString(): String = "InShopOnly"
    }

    /**
     * Holds the formatted price, the per-unit text, an optional old price and the promo flag.
     */
    public data class Value(
        val price: FormattedPrice,
        val pricePerUnit: String,
        val oldPrice: FormattedPrice?,

        val isPromo: Boolean,
    ) : TypeStockStatus()
}
