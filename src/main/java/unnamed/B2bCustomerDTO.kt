/*
 * Holds one business customer's identifiers, name and addresses; kpp, barcode and actualAddress
 * may be null.
 */
package unnamed

data class B2bCustomerDTO(
    val actualAddress: String?,
    val barcode: String?,
    val cardholderId: String,
    val customerId: String,
    val inn: String,
    val kpp: String?,
    val name: String,
    val registerAddress: String
)
