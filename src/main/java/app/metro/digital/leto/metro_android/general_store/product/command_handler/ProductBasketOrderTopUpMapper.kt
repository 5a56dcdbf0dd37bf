/*
 * Wraps a Resource<Boolean> unchanged into an OrderTopUpStatusUpdated result event; whatever state
 * the Resource carries is forwarded without inspection.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import unnamed.Event
import unnamed.Resource

internal object ProductBasketOrderTopUpMapper : (Resource<Boolean>) -> Event.ResultEvent.OrderTopUpStatusUpdated {

    override operator fun invoke(resource: Resource<Boolean>) =
        Event.ResultEvent.OrderTopUpStatusUpdated(resource)
}
