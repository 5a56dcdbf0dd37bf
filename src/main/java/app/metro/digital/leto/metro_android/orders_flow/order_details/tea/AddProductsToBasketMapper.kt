package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.ShortBasketInfo

/**
 * Wraps the add-to-basket result (the basket after the add) unchanged into a result event; no mapping happens here.
 */
internal object AddProductsToBasketMapper :
    (Resource<Optional<ShortBasketInfo>?>) -> OrderDetailsEvent.Result.BasketProductsInfoReached {

    override fun invoke(events: Resource<Optional<ShortBasketInfo>?>): OrderDetailsEvent.Result.BasketProductsInfoReached {
        return OrderDetailsEvent.Result.BasketProductsInfoReached(events)
    }
}
