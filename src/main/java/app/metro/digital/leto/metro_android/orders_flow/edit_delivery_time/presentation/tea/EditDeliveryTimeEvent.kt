/*
 * Inputs to the edit-delivery-time update loop, split into user actions and results of finished
 * commands. A user action may lead to a command, and each command's outcome comes back as the
 * matching LoadedEvent. Keeping the two branches sealed lets a when over either branch be checked
 * for every case.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import java.util.Date
import unnamed.EditDeliveryTimeIntervalsModel
import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.Resource
import unnamed.UpdateDeliveryIntervalResult

sealed interface EditDeliveryTimeEvent {
    /**
     * Triggered from the screen; OnSaveIntervalClicked carries no data, while the other three
     * carry what the user picked or which order to load.
     */
    sealed interface UiEvent : EditDeliveryTimeEvent {
        data object OnSaveIntervalClicked : UiEvent
        data class LoadTimeIntervals(val orderId: String) : UiEvent
        data class OnChangeDayClicked(val date: Date) : UiEvent
        /**
         * Carries the whole interval model from the loaded intervals rather than only an id.
         */
        data class OnChangeIntervalClicked(val interval: EditDeliveryTimeIntervalsModel.TimeInterval) : UiEvent
    }

    /**
     * One per command: each wraps that command's Resource result as received, so success and
     * failure share one event type.
     */
    sealed interface LoadedEvent : EditDeliveryTimeEvent {
        data class DeliveryTimeIntervalsLoaded(val result: Resource<EditDeliveryTimeIntervalsModel>) : LoadedEvent
        data class UpdateDeliveryIntervalLoaded(val result: Resource<UpdateDeliveryIntervalResult>) : LoadedEvent
        data class CanEditDeliveryIntervalLoaded(val result: Resource<EditDeliveryTimeIntervalInfo>) : LoadedEvent
    }
}
