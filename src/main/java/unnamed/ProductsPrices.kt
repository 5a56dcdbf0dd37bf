/*
 * Price summary for products: total text, alcohol notice flag and per-item price details.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class ProductsPrices(
    val totalPrice: Text,
    val showAlcoholInfo: Boolean,
    val pricesInfo: List<ProductsPriceInfo>,
)
