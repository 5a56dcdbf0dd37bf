/*
 * Plain holder for a location's id, name, geo string and distance.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class Location(
    val distance: Int,
    val geo: String,
    val id: Int,
    val name: String
)
