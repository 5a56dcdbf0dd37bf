/*
 * One-shot outcomes for the screen, such as navigation, scrolling, toasts and dialogs. The dialog
 * effects differ in what they carry: the error-and-back-to-details effects carry the full edit
 * parameters, while the blocking-error and success effects carry only the order id.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams

sealed interface EditDeliveryTimeEffect {
    data object NavigateBack : EditDeliveryTimeEffect
    data object ScrollToSelectedDate : EditDeliveryTimeEffect
    /**
     * A plain class rather than an object, so two instances never compare equal, unlike the data
     * objects above.
     */
    class EmptyEffect : EditDeliveryTimeEffect
    data class ShowToast(val message: String) : EditDeliveryTimeEffect
    data class ShowLogicalErrorAndBackToOrderDetails(
        val title: String,
        val message: String,
        val editIntervalParams: EditDeliveryTimeParams
    ) : EditDeliveryTimeEffect

    data class ShowUnknownErrorAndBackToOrderDetails(
        val title: String,
        val message: String,
        val editIntervalParams: EditDeliveryTimeParams
    ) : EditDeliveryTimeEffect

    data class ShowLogicalBlockingErrorAndUpdateOrder(
        val title: String,
        val message: String,
        val orderId: String
    ) : EditDeliveryTimeEffect

    /**
     * Same fields as the blocking-error effect, but it is a separate type so a receiver can tell
     * success from failure by type alone.
     */
    data class ShowUpdateIntervalSuccess(val title: String, val message: String, val orderId: String) : EditDeliveryTimeEffect
}
