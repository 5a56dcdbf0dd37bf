package unnamed

/**
 * The data of a GraphQL fragment of the basket and checkout API (CheckoutPaymentDataDTO,
 * CheckoutTotalDTO, BasketProductDto, ...): each fragment's parsed selection set implements it,
 * so a query's data can carry any of them by their common type.
 */
interface BasketDraftModel
