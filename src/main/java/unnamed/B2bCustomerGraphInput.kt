package unnamed

/**
 * kpp, actual_address and barcode may be omitted as OptionalInput; the other fields are always
 * required.
 */
data class B2bCustomerGraphInput (
    val name: String,
    val inn: String,
    val kpp: OptionalInput<String>,
    val register_address: String,
    val actual_address: OptionalInput<String>,
    val barcode: OptionalInput<String>,
    val customer_id: String,
    val cardholder_id: String,
)
