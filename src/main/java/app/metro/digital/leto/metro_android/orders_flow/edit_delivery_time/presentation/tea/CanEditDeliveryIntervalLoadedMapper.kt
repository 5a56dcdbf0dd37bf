/*
 * Exposes the CanEditDeliveryIntervalLoaded constructor as a plain function, so a Resource result
 * becomes its loaded event without being changed.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.Resource

private fun CanEditDeliveryIntervalLoadedMapper(): (
    @JvmSuppressWildcards Resource<EditDeliveryTimeIntervalInfo>
) -> EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded =
    EditDeliveryTimeEvent.LoadedEvent::CanEditDeliveryIntervalLoaded
