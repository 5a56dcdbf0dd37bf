/*
 * Converts an availability query result into ProductAvailability items, reading only the first
 * product's stocks.
 */
package app.metro.digital.leto.metro_android.product_stocks.data

import unnamed.ProductAvailability
import unnamed.ProductAvailabilityInStoresQuery

internal fun mapProductAvailabilities(
        products: List<ProductAvailabilityInStoresQuery.Product2>
): List<ProductAvailability> {

    // Extra products are ignored. An empty product list or null stocks gives an empty list.
    return products.firstOrNull()
            ?.stocks
            ?.mapIndexedNotNull { index: Int, productAvailabilityInStoresProduct: ProductAvailabilityInStoresQuery.Stock2? ->
                val storeId = productAvailabilityInStoresProduct?.storeId
                val text = productAvailabilityInStoresProduct?.text

                // Entries missing storeId or text are dropped, but index still counts them: [null,
                // A] yields A with id = 1.
                if (storeId != null && text != null) {

                    // The id is the stock's position in the original list, not in the result.
                    ProductAvailability(
                            id = index,
                            storeId = storeId,
                            availabilityText = text
                    )
                } else {
                    null
                }
            }.orEmpty()
}
