/*
 * Holds a nullable name, email and phone as one plain data record.
 */
package unnamed

data class DirectorShopEntity(
    val name: String?,
    val email: String?,
    val phone: String?,
)
