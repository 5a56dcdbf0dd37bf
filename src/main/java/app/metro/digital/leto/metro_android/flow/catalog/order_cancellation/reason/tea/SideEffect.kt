/*
 * Side effects the store emits to the presenter: an error holding a string-resource text, a
 * success carrying the order id, or Empty, which the presenter ignores.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

import app.metro.digital.leto.metro_android.core.Text

sealed interface SideEffect {

    data class OpenOrderCancellationError(val message: Text.StringResourceText) :
        SideEffect

    data class OpenOrderCancelledSuccessfullyScreen(val orderId: String) :
        SideEffect

    object Empty : SideEffect
}
