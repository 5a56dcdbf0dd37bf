/*
 * Wraps a Resource<Boolean> in a UserUpdate, usable wherever such a function is expected.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea

import unnamed.Resource
import unnamed.UserUpdate

internal object ObserveUserUpdatesMapper : (Resource<Boolean>) -> UserUpdate {
    override fun invoke(resource: Resource<Boolean>): UserUpdate = UserUpdate(resource)
}
