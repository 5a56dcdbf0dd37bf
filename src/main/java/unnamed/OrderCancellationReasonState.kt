package unnamed

import android.os.Bundle

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus

/**
 * Cancellation screen state; the delivery status, the refund analytics' parameters, the selected
 * reason code and the cancellation's progress may each be null.
 */
internal data class OrderCancellationReasonState(
    val orderId: String,
    val comment: String,
    val deliveryStatus: MarketplaceDeliveryStatus?,
    val paramsForRefund: Bundle?,
    val selectedReasonCode: String?,
    val cancelReasons: Resource<List<CancelReason>>,
    val cancellation: Determinate?,
)
