package unnamed

/**
 * An app event that carries the saved address state wrapped in a Resource.
 */
data class SavedAddressInfoReached(val address: Resource<AddressState>): AppEvent
