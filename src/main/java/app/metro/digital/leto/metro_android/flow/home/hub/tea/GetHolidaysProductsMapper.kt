/*
 * Wraps a Resource holding a list of Product in HolidaysProducts by passing the Resource untouched
 * as the only constructor argument.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.HolidaysProducts
import app.metro.digital.leto.metro_android.products.domain.model.Product

internal object GetHolidaysProductsMapper : Function1<Resource<List<Product>>, HolidaysProducts> {
    override fun invoke(resource: Resource<List<Product>>): HolidaysProducts = HolidaysProducts(resource)
}
