package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import unnamed.DeliveryTimeIntervalsModel
import unnamed.Resource2

/**
 * Constructor reference: the event holds the Resource2 as given, without mapping.
 */
private fun DeliveryTimeIntervalsLoadedMapper(): (
    @JvmSuppressWildcards Resource2<DeliveryTimeIntervalsModel>
) -> EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded =
    EditDeliveryTimeEvent.LoadedEvent::DeliveryTimeIntervalsLoaded
