package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.AsyncResult
import unnamed.Resource
import unnamed.ShortBasketInfo

/**
 * The inner result may be null; it is kept as null rather than dropped.
 */
internal object ShortBasketInfoMapper :
    (Resource<AsyncResult<ShortBasketInfo>?>) -> OrderDetailsEvent.Internal.ShortBasketInfoFetched {

    override fun invoke(events: Resource<AsyncResult<ShortBasketInfo>?>): OrderDetailsEvent.Internal.ShortBasketInfoFetched {
        return OrderDetailsEvent.Internal.ShortBasketInfoFetched(events)
    }
}
