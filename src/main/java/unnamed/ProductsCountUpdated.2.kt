package unnamed

/**
 * Screen event carrying basket info as an AsyncResult inside Resource.
 */
data class ProductsCountUpdated(
    val products: Resource<AsyncResult<BasketInfo>>,
) : ScreenEvent
