/*
 * Holds a name, email and phone as one data class, and each may be null.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

data class DirectorShopEntity(
    val name: String?,
    val email: String?,
    val phone: String?,
)
