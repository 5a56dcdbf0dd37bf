package unnamed

/**
 * A shops event that carries the entrance text to set on an address.
 */
data class UpdateAddressEntranceInfo(val entrance: String) : ShopsEvent
