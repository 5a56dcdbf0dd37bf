package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnCardQrInfoReached

/**
 * Has no state. It wraps the Resource as OnCardQrInfoReached, passing it as the only argument.
 */
internal object GetActiveCardQrMapper : Function1<Resource, OnCardQrInfoReached> {
    override fun invoke(resource: Resource): OnCardQrInfoReached = OnCardQrInfoReached(resource)
}
