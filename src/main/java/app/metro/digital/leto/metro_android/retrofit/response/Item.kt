/*
 * Holds one record with expiry date, date and QR URL, all nullable strings.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class Item(
    val date_expire: String?="",
    val date: String?= "",
    val qr_url: String?="",)
