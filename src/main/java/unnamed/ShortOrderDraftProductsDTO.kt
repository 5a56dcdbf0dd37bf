package unnamed

/**
 * The GraphQL fragment ShortOrderDraftProductsDTO: the basket's lines grouped by availability, each
 * with its typename and the fragment of its group.
 */
data class ShortOrderDraftProductsDTO(
    val products: List<Product?>?,
    val outOfStock: List<OutOfStock?>?,
    val cannotOrder: List<CannotOrder?>?,
    val alternativeInterval: List<AlternativeInterval?>?,
    val alternativeMethod: List<AlternativeMethod?>?,
) {
    data class Product(val __typename: String, val shortBasketProductDTO: ShortBasketProductDTO)

    data class OutOfStock(val __typename: String, val shortMetroBasketProductDTO: ShortMetroBasketProductDTO)

    data class CannotOrder(val __typename: String, val shortMetroBasketProductDTO: ShortMetroBasketProductDTO)

    data class AlternativeInterval(val __typename: String, val shortAlternativeIntervalProductDTO: ShortAlternativeIntervalProductDTO)

    data class AlternativeMethod(val __typename: String, val shortMetroBasketProductDTO: ShortMetroBasketProductDTO)
}
