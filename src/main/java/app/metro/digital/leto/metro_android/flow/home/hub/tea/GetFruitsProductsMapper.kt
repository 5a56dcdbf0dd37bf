package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FruitsProductsLoaded

/**
 * Passes the Resource as the only argument to FruitsProductsLoaded. The object holds no state.
 */
internal object GetFruitsProductsMapper : Function1<Resource, FruitsProductsLoaded> {
    override fun invoke(resource: Resource): FruitsProductsLoaded = FruitsProductsLoaded(resource)
}
