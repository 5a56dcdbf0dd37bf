package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

/**
 * The basket's products with their counts, the basket's errors and its total price, as the
 * products-count update answers them (UpdateProductsCountMapper) and ProductsCountInteractor
 * hands them on to the screens.
 */
data class BasketResponse(
    val products: List<ProductCountInfo>,
    val errors: List<Error>,
    val price: Double,
)
