package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FishProductsLoaded

/**
 * Has no state. Each Resource is wrapped as FishProductsLoaded, with no inspection here.
 */
internal object GetFishProductsMapper : Function1<Resource, FishProductsLoaded> {
    override fun invoke(resource: Resource): FishProductsLoaded = FishProductsLoaded(resource)
}
