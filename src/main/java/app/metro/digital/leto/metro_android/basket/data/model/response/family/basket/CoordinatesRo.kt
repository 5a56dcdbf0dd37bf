/*
 * Holds a longitude and latitude pair that Gson reads from the lon and lat keys.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

data class CoordinatesRo(
    val lon: Double,
    val lat: Double
)
