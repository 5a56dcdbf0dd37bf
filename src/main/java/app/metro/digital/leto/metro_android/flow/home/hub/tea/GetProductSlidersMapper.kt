package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.ProductSlidersLoaded

/**
 * Builds one ProductSlidersLoaded per Resource. The mapper itself applies no filtering.
 */
internal object GetProductSlidersMapper : Function1<Resource, ProductSlidersLoaded> {
    override fun invoke(resource: Resource): ProductSlidersLoaded = ProductSlidersLoaded(resource)
}
