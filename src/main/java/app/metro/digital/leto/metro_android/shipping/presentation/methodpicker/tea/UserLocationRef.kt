/*
 * Wraps a Resource2 of an Android Location in UserLocationReached, passing the location resource
 * on without reading its coordinates.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import android.location.Location
import unnamed.Resource2
import unnamed.UserLocationReached

internal object UserLocationRef : (Resource2<Location>) -> UserLocationReached {
    override fun invoke(resource: Resource2<Location>): UserLocationReached {
      return UserLocationReached(resource)
    }
}
