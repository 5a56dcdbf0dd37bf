package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.HolidaysProducts

/**
 * A stateless wrapper that turns each Resource into one HolidaysProducts value.
 */
internal object GetHolidaysProductsMapper : Function1<Resource, HolidaysProducts> {
    override fun invoke(resource: Resource): HolidaysProducts = HolidaysProducts(resource)
}
