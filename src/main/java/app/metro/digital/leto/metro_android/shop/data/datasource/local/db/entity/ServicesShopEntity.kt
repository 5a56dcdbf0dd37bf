/*
 * Holds twelve service entries as nullable strings in one data class, so equality and copy cover
 * all of them field by field.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

data class ServicesShopEntity(
    val atm: String?,
    val cafe: String?,
    val carPark: String?,
    val credit: String?,
    val delivery: String?,
    val nursery: String?,
    val paymentByCreditCard: String?,
    val pharmacy: String?,
    val restaurant: String?,
    val storage: String?,
    val terminal: String?,
    val wifi: String?,
)
