/*
 * Groups a Location with the status code, statusMeans, action and controller fields.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class GetCityByCoordinatesResponse(
    val action: String,
    val controller: String,
    val location: Location,
    val status: Int,
    val statusMeans: String
)
