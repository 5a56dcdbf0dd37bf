package unnamed

/**
 * Message that carries the whole new AddressState.
 */
data class OnCurrentAddressChanged(val address: AddressState) : BarcodeSearchMessage
