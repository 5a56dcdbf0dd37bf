/*
 * Address data: building and full address are required, and every other field may be null.
 */
package unnamed

data class AddressDTO(
    val building: String,
    val city: String?,
    val comment: String?,
    val entrance: String?,
    val flatNumber: String?,
    val floor: String?,
    val intercom: String?,
    val fullAddress: String,
    val street: String?,
    val postalCode: String?,
    val region: String?,
)
