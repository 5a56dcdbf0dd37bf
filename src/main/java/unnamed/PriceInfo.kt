/*
 * Pairs a string resource id with a text value and its PriceType.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PriceType

data class PriceInfo(
    val textRes: Int,
    val value: String,
    val priceType: PriceType
)
