package unnamed

/** A company the user may order for, with the user's roles in it. */
data class CustomerRecord(
    val cardholderId: Long,
    val customerId: String,
    val barcode: String,
    val role: List<String>,
)
