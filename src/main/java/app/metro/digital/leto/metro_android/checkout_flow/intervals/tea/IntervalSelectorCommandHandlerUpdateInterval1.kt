/*
 * Wraps the interval update's Resource result in an OnIntervalUpdate event, so Loading, Success
 * and Failure all reach the reducer through one event type.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

import unnamed.Resource

internal object IntervalSelectorCommandHandlerUpdateInterval1 :
    Function1<Resource<CheckoutPaymentData>, IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate>
{
    override fun invoke(
        data: Resource<CheckoutPaymentData>,
    ): IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate {
        return IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate(data)
    }
}
