/*
 * Groups one payment tool type with its tools; every field may be null.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

data class PaymentToolDetails(
    val id: Int?,
    val name: String?,
    val description: String?,
    val type: String?,
    val paymentToolList: List<PaymentTool>?
)
