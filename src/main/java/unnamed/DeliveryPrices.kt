/*
 * Groups a delivery price summary: surge flag, title, icon, total and itemized PriceInfo list.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class DeliveryPrices(
    val isSurge: Boolean,
    val title: Text.StringResourceText,
    val iconRes: Int,
    val totalPrice: String,
    val prices: List<PriceInfo>,
)
