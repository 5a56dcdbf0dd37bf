package unnamed

/**
 * Basket action that carries the new address state.
 */
data class AddressUpdated(
    val address: AddressState,
) : BasketAction
