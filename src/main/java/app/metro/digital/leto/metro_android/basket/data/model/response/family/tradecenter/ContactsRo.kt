/*
 * Groups a trade center's contact strings: phone, email, orders and masterclasses.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter

data class ContactsRo(
    val phone: String,
    val email: String,
    val orders: String,
    val masterclasses: String
)
