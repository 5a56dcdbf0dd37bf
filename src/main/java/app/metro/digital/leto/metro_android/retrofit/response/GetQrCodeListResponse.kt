/*
 * Holds a parsed reply that lists QR code items together with the reply's status fields.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class GetQrCodeListResponse(
    val action: String,
    val controller: String,
    val items: List<Item>,
    val status: Int,
    val statusMeans: String
)
