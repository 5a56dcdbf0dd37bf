package unnamed

/**
 * Carries the order draft address state, wrapped in Resource and Maybe.
 */
data class AddressChangedInBasket(
    val address: Resource<Maybe<OrderDraftAddress>>
) : Action
