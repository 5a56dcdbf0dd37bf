/*
 * Wraps a loaded Boolean Resource, whether the delivery interval can be edited, in the
 * CanEditDeliveryIntervalLoaded command result, unchanged.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object LoadCanEditDeliveryIntervalMapper :
    (Resource<Boolean>) -> EditDeliveryTimeMessage.CommandResult.CanEditDeliveryIntervalLoaded {
    override fun invoke(res: Resource<Boolean>) = EditDeliveryTimeMessage.CommandResult.CanEditDeliveryIntervalLoaded(res)
}
