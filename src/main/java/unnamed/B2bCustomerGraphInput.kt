package unnamed

import com.apollographql.apollo.api.Optional

/**
 * kpp, actual_address and barcode may be omitted as Optional; the other fields are always
 * required.
 */
data class B2bCustomerGraphInput (
    val name: String,
    val inn: String,
    val kpp: Optional<String>,
    val register_address: String,
    val actual_address: Optional<String>,
    val barcode: Optional<String>,
    val customer_id: String,
    val cardholder_id: String,
)
