/*
 * Groups four nullable contact strings into one value compared field by field.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity

data class ContactsShopEntity(
    val phone: String?,
    val email: String?,
    val orders: String?,
    val masterclasses: String?,
)
