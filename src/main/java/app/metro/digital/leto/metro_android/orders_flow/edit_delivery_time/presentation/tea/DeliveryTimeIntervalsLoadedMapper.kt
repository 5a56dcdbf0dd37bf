/*
 * Exposes the DeliveryTimeIntervalsLoaded constructor as a plain function, so a Resource of
 * intervals becomes its loaded event without being changed.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import unnamed.EditDeliveryTimeIntervalsModel
import unnamed.Resource

private fun DeliveryTimeIntervalsLoadedMapper(): (
    @JvmSuppressWildcards Resource<EditDeliveryTimeIntervalsModel>
) -> EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded =
    EditDeliveryTimeEvent.LoadedEvent::DeliveryTimeIntervalsLoaded
