/*
 * Implements the Resource-to-event function type, so the object itself can be handed anywhere such
 * a mapping function is expected.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.Resource

/**
 * Forwards the edit-time-interval availability result unchanged as a result event.
 */
internal object EditTimeIntervalAvailableMapper :
    (Resource<EditDeliveryTimeIntervalInfo?>) -> OrderDetailsEvent.Result.CanEditDeliveryTimeIntervalLoaded {

    /**
     * A null payload is kept as null inside the event; nothing here checks it.
     */
    override fun invoke(events: Resource<EditDeliveryTimeIntervalInfo?>): OrderDetailsEvent.Result.CanEditDeliveryTimeIntervalLoaded {
        return OrderDetailsEvent.Result.CanEditDeliveryTimeIntervalLoaded(events)
    }
}
