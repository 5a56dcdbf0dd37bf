/*
 * Immutable order line that pairs a product with its ordered quantity, price and total;
 * product_in_stock is nullable, so readers must handle null.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class OrderStatusProductItem(
    val id: Int,
    val price: Double,
    val product: ProductModel,
    val product_in_stock: Boolean?,
    val quantity: Int,
    val total: Double
)
