package unnamed

import android.os.Bundle

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus

/**
 * Cancellation screen state; status, selected reason code and cancel result may each be null.
 */
internal data class OrderCancellationReasonState(
    val orderId: String,
    val comment: String,
    val status: MarketplaceDeliveryStatus?,
    val paramsForRefund: Bundle,
    val selectedCancelReasonCode: String?,
    val cancelReasons: Loadable<List<CancelReason>>,
    val orderCancelResult: OrderCancelResult?
)
