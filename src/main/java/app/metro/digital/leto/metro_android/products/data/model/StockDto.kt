/*
 * Holds stock data: an online availability flag plus prices and per-unit prices, all nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class StockDto(
    val isEshopAvailability: Boolean?,
    val prices: PricesDto?,
    val pricesPerUnit: PricesDto?,
)
