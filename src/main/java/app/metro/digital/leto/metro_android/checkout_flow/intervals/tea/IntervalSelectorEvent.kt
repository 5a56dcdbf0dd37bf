/*
 * Events fed to the reducer; OnIntervalUpdate carries the update's Resource, which the reducer
 * stores and reacts to by its Loading, Success or Failure case.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

import unnamed.Resource

abstract class IntervalSelectorEvent {

    sealed class IntervalUpdateEvent : IntervalSelectorEvent() {

        data class OnIntervalUpdate(
            val data: Resource<CheckoutPaymentData>,
        ) : IntervalUpdateEvent()
    }
}
