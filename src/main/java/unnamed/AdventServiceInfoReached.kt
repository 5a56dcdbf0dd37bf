/*
 * A screen event carrying the advent service info as a Boolean Resource.
 */
package unnamed

data class AdventServiceInfoReached(
    val adventServiceInfo: Resource<Boolean>
) : ScreenEvent
