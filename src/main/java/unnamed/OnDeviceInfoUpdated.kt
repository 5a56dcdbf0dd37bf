/*
 * A screen event carrying the outcome of a device info update as a Resource with no payload.
 */
package unnamed

data class OnDeviceInfoUpdated(
    val deviceInfo: Resource<Unit>
) : ScreenEvent
