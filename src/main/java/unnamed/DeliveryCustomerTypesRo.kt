package unnamed

/**
 * The rr9 annotation carries the key "customer_types" for this list.
 */
data class DeliveryCustomerTypesRo(
    @field:rr9("customer_types")
    val customerTypes: List<String>
)
