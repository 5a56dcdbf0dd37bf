package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Determinate
import unnamed.ShortBasketInfo

/**
 * Same basket payload as ShortBasketInfoMapper, but not nullable and wrapped in Determinate.
 */
internal object MergeBasketsMapper :
    (Determinate<Optional<ShortBasketInfo>>) -> OrderDetailsEvent.Internal.BasketsMerged {

    override fun invoke(events: Determinate<Optional<ShortBasketInfo>>): OrderDetailsEvent.Internal.BasketsMerged {
        return OrderDetailsEvent.Internal.BasketsMerged(events)
    }
}
