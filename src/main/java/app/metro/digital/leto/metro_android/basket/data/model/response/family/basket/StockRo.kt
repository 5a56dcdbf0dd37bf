/*
 * Gson model of stock: an integer value plus a text string.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

data class StockRo (
    val value: Int,
    val text: String
)
