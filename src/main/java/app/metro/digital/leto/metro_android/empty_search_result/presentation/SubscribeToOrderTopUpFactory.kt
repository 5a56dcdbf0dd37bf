/*
 * Maps a Resource to an OrderTopUpStatusUpdated event that holds the resource unchanged, without
 * filtering or checking it.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.OrderTopUpStatusUpdated
import unnamed.Resource

private class SubscribeToOrderTopUpFactory : (Resource) -> OrderTopUpStatusUpdated {

    override fun invoke(resource: Resource): OrderTopUpStatusUpdated {
        return OrderTopUpStatusUpdated(resource)
    }

    companion object {
        /**
         * The class has no state, so this single instance can be shared across all calls.
         */
        val instance = SubscribeToOrderTopUpFactory()
    }
}
