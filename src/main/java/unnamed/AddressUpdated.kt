package unnamed

/**
 * This is dispatched as an ImageEvent and carries the whole AddressState.
 */
data class AddressUpdated(
    val address: AddressState,
) : ImageEvent
