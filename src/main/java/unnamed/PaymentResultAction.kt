package unnamed

/**
 * A message of the newest method picker's store: an address was updated (AddressUpdatedRef
 * builds it).
 */
data class PaymentResultAction(val address: Address) : ShippingMethodPickerAction
