/*
 * Screen event carrying a Resource-wrapped list of loaded products.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

data class FishProductsLoaded(val products: Resource<List<Product>>): ScreenEvent
