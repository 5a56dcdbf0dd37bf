package unnamed

/**
 * A product row of the order details screen: the product as ordered, or what happened to it
 * while the order was assembled (added, replaced, its price changed, canceled).
 */
internal sealed interface OrderProductItem {

    /** The product the row shows. */
    fun product(): OrderDetailsUiProductBaseInfo

    data class Regular(val product: OrderDetailsUiProductBaseInfo) : OrderProductItem {
        override fun product() = product
    }

    data class Added(val product: OrderDetailsUiProductBaseInfo) : OrderProductItem {
        override fun product() = product
    }

    data class Canceled(val product: OrderDetailsUiProductBaseInfo) : OrderProductItem {
        override fun product() = product
    }

    /** The product with the one that replaced it. */
    data class Replaced(
        val product: OrderDetailsUiProductBaseInfo,
        val replacement: OrderDetailsUiProductBaseInfo,
    ) : OrderProductItem {
        override fun product() = product
    }

    /** The product with its price when it was ordered. */
    data class PriceChanged(val product: OrderDetailsUiProductBaseInfo, val initialPrice: String) : OrderProductItem {
        override fun product() = product
    }
}
