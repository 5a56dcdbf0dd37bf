/*
 * Wraps a Resource2 in ProductSlidersLoaded; the out projection also accepts a Resource2 whose
 * payload is a subtype of List of ProductSliders2.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource2
import unnamed.ProductSlidersLoaded
import unnamed.ProductSliders2

internal object GetProductSlidersMapper : Function1<Resource2<out List<ProductSliders2>>, ProductSlidersLoaded> {
    override fun invoke(resource: Resource2<out List<ProductSliders2>>): ProductSlidersLoaded = ProductSlidersLoaded(resource)
}
