/*
 * Wraps a Resource of Optional BasketResponse into OnProductsCountUpdated without unwrapping
 * either layer; an empty Optional reaches the event as it is, and no count is computed here.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.BasketResponse
import unnamed.Event
import unnamed.Resource

internal object ProductBasketProductsMapper : (Resource<Optional<BasketResponse>>) -> Event.ResultEvent.OnProductsCountUpdated {

    override operator fun invoke(resource: Resource<Optional<BasketResponse>>) =
        Event.ResultEvent.OnProductsCountUpdated(resource)
}
