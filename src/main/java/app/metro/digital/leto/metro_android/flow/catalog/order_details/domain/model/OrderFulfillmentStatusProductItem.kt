/*
 * Immutable record of one marketplace order line after fulfilment: price, packed against ordered
 * quantity, unit details, delivery status, replacement flags with the replaced article, line
 * amount and image strings.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus

data class OrderFulfillmentStatusProductItem(
    val id: Int,
    val price: Double,
    val packedQuantity: Double,
    val quantity: Int,
    val name: String,
    val unitType: String,
    val unitPrice: Int,
    val unitSize: Double,
    val added: Boolean,
    val deliveryStatus: MarketplaceDeliveryStatus,
    val replacesArticle: Int,
    val replaced: Boolean,
    val lineAmount: Double,
    val images: List<String>,
)
