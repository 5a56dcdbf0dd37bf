/*
 * Gson model of a manufacturer; property names match JSON keys directly.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

data class ManufacturerRo(
    val id: Int,
    val name: String,
    val image: String

)
