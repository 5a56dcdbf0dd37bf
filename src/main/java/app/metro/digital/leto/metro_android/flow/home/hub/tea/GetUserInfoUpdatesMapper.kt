package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.UserInfoUpdates

/**
 * Maps each Resource one-to-one into UserInfoUpdates without reading it.
 */
internal object GetUserInfoUpdatesMapper : Function1<Resource, UserInfoUpdates> {
    override fun invoke(resource: Resource): UserInfoUpdates = UserInfoUpdates(resource)
}
