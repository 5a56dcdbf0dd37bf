/*
 * Has the same fields as OrderTicketNumber plus workPlace, so it is StaffOrder with String photo
 * fields and an added ticketNumber.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class StaffOrderTicketNumber(
    val purchaseType: String,
    val source: String,
    val city: Int,
    val otherStore: Int,
    val filePhotoPriceTag: String,
    val filePhotoBarcodeTag: String,
    val ticketNumber: String,
    val workPlace: Int
)
