/*
 * Holds a latitude and longitude pair, and either value may be null.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

data class CoordinatesShopEntity(
    val latitude: Double?,
    val longitude: Double?
)
