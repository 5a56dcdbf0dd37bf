package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Event
import unnamed.Resource

/**
 * Accepts any Resource type and forwards it whole, without unwrapping its payload.
 */
internal object ProductBasketProductsMapper : (Resource<*>) -> Event.ResultEvent.OnProductsCountUpdated {

    override operator fun invoke(resource: Resource<*>) =
        Event.ResultEvent.OnProductsCountUpdated(resource)
}
