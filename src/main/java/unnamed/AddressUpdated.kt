package unnamed

/**
 * This is dispatched as an ImageEvent and carries the whole AddressState.
 * As a basket action it carries the new address state.
 */
data class AddressUpdated(
    val address: AddressState,
) : ImageEvent, BasketAction
