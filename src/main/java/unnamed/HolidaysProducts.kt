package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * Hub event carrying the loaded holiday product list, wrapped in Resource.
 */
data class HolidaysProducts(val products: Resource<List<Product>>) : ScreenEvent
