/*
 * Holds an order's purchase type, source, city and store ids, two photo references and its ticket
 * number.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

/**
 * Both photo fields are String here, while StaffOrder keeps them as File objects.
 */
data class OrderTicketNumber(
    val purchaseType: String,
    val source: String,
    val city: Int,
    val otherStore: Int,
    val filePhotoPriceTag: String,
    val filePhotoBarcodeTag: String,
    val ticketNumber: String
)
