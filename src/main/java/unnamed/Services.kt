package unnamed

import androidx.room.ColumnInfo

/**
 * The services block of a stored shop (ShopEntity): one nullable text column each in the Shops
 * table, in the order the table and the constructor callers use.
 */
data class Services(
    val atm: String?,
    val cafe: String?,
    @ColumnInfo(name = "car_park") val carPark: String?,
    val credit: String?,
    val delivery: String?,
    val electrocarCharge: String?,
    val nursery: String?,
    @ColumnInfo(name = "payment_by_credit_card") val paymentByCreditCard: String?,
    val pharmacy: String?,
    val restaurant: String?,
    val storage: String?,
    val terminal: String?,
    val wifi: String?,
)
