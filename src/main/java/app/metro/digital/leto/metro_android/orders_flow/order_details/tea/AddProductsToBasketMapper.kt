package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Wraps the add-to-basket result unchanged into an internal event; no mapping happens here.
 */
internal object AddProductsToBasketMapper :
    (Resource<BasketAddProductsResponse>) -> OrderDetailsEvent.Internal.ProductsAddedToBasket {

    override fun invoke(events: Resource<BasketAddProductsResponse>): OrderDetailsEvent.Internal.ProductsAddedToBasket {
        return OrderDetailsEvent.Internal.ProductsAddedToBasket(events)
    }
}
