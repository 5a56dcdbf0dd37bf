/*
 * Turns the Resource holding the reloaded OrderStart into an UpdatedOrderLoaded command result,
 * passing the Resource through unchanged, as an invokable object function.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea

import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.rx.Resource

internal object LoadUpdatedOrderMapper : (Resource<OrderStart>) -> EditDeliveryTimeMessage.CommandResult.UpdatedOrderLoaded {
    override fun invoke(res: Resource<OrderStart>) = EditDeliveryTimeMessage.CommandResult.UpdatedOrderLoaded(res)
}
