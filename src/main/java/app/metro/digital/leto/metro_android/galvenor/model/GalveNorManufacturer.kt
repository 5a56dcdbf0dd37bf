/*
 * Optional manufacturer name, which stays null when not supplied.
 */
package app.metro.digital.leto.metro_android.galvenor.model

data class GalveNorManufacturer(
    val name: String? = null
)
