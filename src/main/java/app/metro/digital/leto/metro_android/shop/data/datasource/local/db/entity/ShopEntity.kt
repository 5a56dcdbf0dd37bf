/*
 * Describes one row of the Shops Room table, with four nested objects flattened into the same row
 * by @Embedded.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.ContactsShopEntity
import unnamed.CoordinatesShopEntity
import unnamed.DirectorShopEntity
import unnamed.Services

/**
 * Each embedded prefix keeps equal field names in different nested objects from clashing as
 * columns, and id is the only non-null property and serves as the key.
 */
@Entity(tableName = "Shops")
data class ShopEntity(
    @PrimaryKey val id: Int,
    val storeId: Int?,
    val name: String?,
    val address: String?,
    @ColumnInfo(name = "work_mode") val workMode: String?,
    val city: String?,
    @ColumnInfo(name = "market_pick_up") val marketPickUp: Boolean?,
    @Embedded(prefix = "director_") val director: DirectorShopEntity?,
    @Embedded(prefix = "contacts_") val contacts: ContactsShopEntity?,
    @Embedded(prefix = "services_") val services: Services?,
    @Embedded(prefix = "coordinates_") val coordinates: CoordinatesShopEntity?
)
