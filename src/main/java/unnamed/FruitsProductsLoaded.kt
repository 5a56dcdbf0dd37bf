/*
 * Screen event carrying a product list wrapped in Resource2.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

data class FruitsProductsLoaded(val products: Resource2<List<Product>>): ScreenEvent
