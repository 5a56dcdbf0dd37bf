package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea

import unnamed.Resource
import unnamed.UserUpdate

/**
 * Stateless function object that wraps each Resource unchanged in a UserUpdate.
 */
internal object ObserveUserUpdatesMapper : (Resource) -> UserUpdate {
    override fun invoke(resource: Resource): UserUpdate = UserUpdate(resource)
}
