/*
 * Holds a director's name, email and phone, as nested inside TradecenterRo.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter

data class DirectorRo(
    val name: String,
    val email: String,
    val phone: String
)
