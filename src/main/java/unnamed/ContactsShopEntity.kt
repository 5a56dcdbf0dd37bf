/*
 * Holds a shop's phone and email, either of which may be null.
 */
package unnamed

data class ContactsShopEntity(
    val phone: String?,
    val email: String?
)
