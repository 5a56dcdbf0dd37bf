/*
 * Wraps an untyped resource as a ProductAvailabilityReached message, casting it to a resource of
 * ProductStockWithStoreInfo lists.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.tea

import unnamed.ProductAvailabilityReached
import unnamed.ProductStockWithStoreInfo
import unnamed.Resource2

internal object ToProductAvailabilityReached : (Resource2<*>) -> ProductAvailabilityReached {

    override fun invoke(resource: Resource2<*>): ProductAvailabilityReached {
        // At runtime only the Resource2 type is checked; the list element type is not.
        return ProductAvailabilityReached(resource = resource as Resource2<List<ProductStockWithStoreInfo>>)
    }
}
