/*
 * Passes a loaded DeliveryTimeIntervals Resource into a DeliveryTimeIntervalsLoaded command
 * result, unchanged, so the loading command can report back as a message.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object LoadDeliveryTimeIntervalsMapper : (Resource<DeliveryTimeIntervals>) ->
EditDeliveryTimeMessage.CommandResult.DeliveryTimeIntervalsLoaded {
    override fun invoke(res: Resource<DeliveryTimeIntervals>) = EditDeliveryTimeMessage.CommandResult.DeliveryTimeIntervalsLoaded(res)
}
