/*
 * Lists, as a closed set, the one-off actions the order details logic asks the screen to perform:
 * show messages and dialogs, copy text, or navigate to basket, catalog, main screen, product
 * details, delivery-time editing or order cancellation.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import android.os.Bundle
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

/**
 * Sealed, so a when over effects can be exhaustive; objects carry no data, and data classes carry
 * what the target needs.
 */
internal sealed interface OrderDetailsEffect {

    data class ShowMessage(val text: Text.StringResourceText) : OrderDetailsEffect

    data class CopyToClipboard(val text: String, val message: Text.StringResourceText) :
        OrderDetailsEffect

    data object ShowReviewRequestDialog : OrderDetailsEffect

    data object NavigateToBasket : OrderDetailsEffect

    data object OpenCatalog : OrderDetailsEffect

    data object OpenMain : OrderDetailsEffect

    /**
     * A plain object, not a data object, so its toString is the default name-with-hash form;
     * equality still holds as a single instance.
     */
    object NavigateBack : OrderDetailsEffect

    data object OpenContactSupportDialog : OrderDetailsEffect

    data object OpenExtraForWeightDisclaimer : OrderDetailsEffect

    data object OpenRateAppDialog : OrderDetailsEffect

    data class OpenEditDeliveryTime(val params: EditDeliveryTimeParams) : OrderDetailsEffect

    /**
     * Refund parameters travel as an Android Bundle beside the order id and its marketplace
     * status.
     */
    data class NavigateToOrderCancellation(
        val orderId: String,
        val status: MarketplaceDeliveryStatus,
        val paramsForRefund: Bundle
    ) : OrderDetailsEffect

    data object ShowUserDoesNotHaveEmailDialog : OrderDetailsEffect

    data class OpenProductDetails(
        val article: Int,
        val source: AnalyticsProductSource
    ) : OrderDetailsEffect

    data class OpenFeedbackMessage(
        val shouldFireAnalyticsEvent: Boolean
    ) : OrderDetailsEffect
}
