package unnamed

/**
 * The Optional lets this action carry an explicitly empty address selection.
 */
data class ChangeSelectedAddressInfoReached(
    val selectedAddressInfo: Resource2<Optional<OrderDraftAddress>>
) : Action5
