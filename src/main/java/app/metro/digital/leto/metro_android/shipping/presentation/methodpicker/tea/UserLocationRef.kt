package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.Resource
import unnamed.UserLocationReached

/**
 * Stateless singleton that wraps the location resource into UserLocationReached unchanged.
 */
internal object UserLocationRef : (Resource) -> UserLocationReached {
    override fun invoke(resource: Resource): UserLocationReached {
      return UserLocationReached(resource)
    }
}
