package unnamed

/** The stocks sheet's events: the customer's address, then the product's stock in the stores. */
sealed interface AddressInfoState

/** The article's stock in the stores of the customer's city, joined with each store's details. */
data class ProductAvailabilityReached(
    val resource: Resource2<List<ProductStockWithStoreInfo>>,
) : AddressInfoState
