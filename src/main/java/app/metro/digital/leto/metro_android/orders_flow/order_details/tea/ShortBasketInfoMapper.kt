/*
 * Wraps the nullable Optional basket resource into ShortBasketFetched; AddProductsToBasketMapper
 * takes the same input but yields BasketProductsInfoReached, so the mapper used decides the event.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.ShortBasketInfo

internal object ShortBasketInfoMapper :
    (Resource<Optional<ShortBasketInfo>?>) -> OrderDetailsEvent.Result.ShortBasketFetched {

    override fun invoke(events: Resource<Optional<ShortBasketInfo>?>): OrderDetailsEvent.Result.ShortBasketFetched {
        return OrderDetailsEvent.Result.ShortBasketFetched(events)
    }
}
