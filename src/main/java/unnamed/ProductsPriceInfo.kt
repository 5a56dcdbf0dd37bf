/*
 * One price line: display title, formatted value string and price type.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.ProductsPriceType

internal data class ProductsPriceInfo(
    val title: String,
    val value: String,
    val priceType: ProductsPriceType
)
