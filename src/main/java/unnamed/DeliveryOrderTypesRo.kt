package unnamed

/**
 * The list is non-null but may be empty.
 */
data class DeliveryOrderTypesRo(
    @JsonName("addresses")
    val addresses: List<DeliveryAddressOrderType>
)
