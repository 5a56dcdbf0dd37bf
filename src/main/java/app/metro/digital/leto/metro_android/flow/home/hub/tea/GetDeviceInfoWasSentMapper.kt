/*
 * Wraps a Resource of String in OnLastUpdatedVersionNameReached, passing the Resource as the sole
 * constructor argument without reading the string.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnLastUpdatedVersionNameReached

internal object GetDeviceInfoWasSentMapper : Function1<Resource<String>, OnLastUpdatedVersionNameReached> {
    override fun invoke(resource: Resource<String>): OnLastUpdatedVersionNameReached =
        OnLastUpdatedVersionNameReached(resource)
}
