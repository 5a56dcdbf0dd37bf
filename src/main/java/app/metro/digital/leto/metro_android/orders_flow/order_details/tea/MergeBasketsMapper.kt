package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.AsyncResult
import unnamed.Determinate
import unnamed.ShortBasketInfo

/**
 * Same basket payload as ShortBasketInfoMapper, but not nullable and wrapped in Determinate.
 */
internal object MergeBasketsMapper :
    (Determinate<AsyncResult<ShortBasketInfo>>) -> OrderDetailsEvent.Internal.BasketsMerged {

    override fun invoke(events: Determinate<AsyncResult<ShortBasketInfo>>): OrderDetailsEvent.Internal.BasketsMerged {
        return OrderDetailsEvent.Internal.BasketsMerged(events)
    }
}
