package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

import unnamed.ContactsShopEntity
import unnamed.CoordinatesShopEntity
import unnamed.DirectorShopEntity
import unnamed.Services

/**
 * Only id is required; every other field may be null when the stored record lacks it.
 */
data class ShopEntity(
    val id: Int,
    val storeId: Int?,
    val name: String?,
    val address: String?,
    val workMode: String?,
    val city: String?,
    val marketPickUp: Boolean?,
    val director: DirectorShopEntity?,
    val contacts: ContactsShopEntity?,
    val services: Services?,
    val coordinates: CoordinatesShopEntity?
)
