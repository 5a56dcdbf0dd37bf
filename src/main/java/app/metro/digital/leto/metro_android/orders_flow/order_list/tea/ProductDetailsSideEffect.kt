/*
 * Declares the one-off effects the order list emits outward: navigation to product details, to the
 * catalog or to an order, going back, and showing a message. Because the interface is sealed, a
 * consumer can match every case in one `when`.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface ProductDetailsSideEffect {

    data class NavigateToProductDetails(
        val slug: String,
        val source: AnalyticsProductSource,
    ) : ProductDetailsSideEffect

    data object NavigateBack : ProductDetailsSideEffect

    data object NavigateToCatalog : ProductDetailsSideEffect

    /**
     * Only string-resource text is accepted here.
     */
    data class ShowMessage(
        val text: Text.StringResourceText,
    ) : ProductDetailsSideEffect

    data class NavigateToOrderDetails(
        val type: OrderReceiptType, val orderId: String,
    ) : ProductDetailsSideEffect
}
