/*
 * Exposes the UpdateDeliveryIntervalLoaded constructor as a plain function, so the update's
 * Resource result becomes its loaded event without being changed.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import unnamed.Resource
import unnamed.UpdateDeliveryIntervalResult

private fun UpdateDeliveryIntervalLoadedMapper(): (
    @JvmSuppressWildcards Resource<UpdateDeliveryIntervalResult>
) -> EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded =
    EditDeliveryTimeEvent.LoadedEvent::UpdateDeliveryIntervalLoaded
