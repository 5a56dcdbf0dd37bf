/*
 * Holds one address as an id, a required full string, and nullable parts from region to postal
 * code and comment.
 */
package unnamed

data class AddressCoordDto(
    val id: Int,
    val string: String,
    val region: String?,
    val city: String?,
    val street: String?,
    val building: String?,
    val entrance: String?,
    val intercom: String?,
    val floor: String?,
    val flat_number: String?,
    val postal_code: String?,
    val comment: String?,
)
