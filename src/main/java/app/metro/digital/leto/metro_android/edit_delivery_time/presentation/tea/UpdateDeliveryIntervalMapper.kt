/*
 * Turns the Resource from the interval update call into a DeliveryIntervalUpdated command result;
 * it holds an OrderStart and is passed through unchanged.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea

import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.rx.Resource

internal object UpdateDeliveryIntervalMapper : (Resource<OrderStart>) -> EditDeliveryTimeMessage.CommandResult.DeliveryIntervalUpdated {
    override fun invoke(res: Resource<OrderStart>) = EditDeliveryTimeMessage.CommandResult.DeliveryIntervalUpdated(res)
}
