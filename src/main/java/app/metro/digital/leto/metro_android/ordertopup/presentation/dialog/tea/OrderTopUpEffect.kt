/*
 * Sealed set of dialog effects; only OpenOrder carries data, the orderId string to open.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

sealed class OrderTopUpEffect {
    data class OpenOrder(val orderId: String) : OrderTopUpEffect()
    data object ContactSupport : OrderTopUpEffect()
    data object ShowMyAddresses : OrderTopUpEffect()
    data object Close : OrderTopUpEffect()
}
