/*
 * Wraps a Resource of Unit in OnDeviceInfoUpdated, so only the Resource itself carries
 * information, not its payload.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnDeviceInfoUpdated

internal object SendDeviceInfoMapper : Function1<Resource<Unit>, OnDeviceInfoUpdated> {
    override fun invoke(resource: Resource<Unit>): OnDeviceInfoUpdated = OnDeviceInfoUpdated(resource)
}
