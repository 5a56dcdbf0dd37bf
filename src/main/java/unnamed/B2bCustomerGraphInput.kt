package unnamed

/**
 * kpp, actual_address and barcode may be omitted as Maybe2; the other fields are always
 * required.
 */
data class B2bCustomerGraphInput (
    val name: String,
    val inn: String,
    val kpp: Maybe2<String>,
    val register_address: String,
    val actual_address: Maybe2<String>,
    val barcode: Maybe2<String>,
    val customer_id: String,
    val cardholder_id: String,
)
