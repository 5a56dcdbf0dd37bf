package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnCouponsCountReached

/**
 * Has no state. Each Resource becomes exactly one OnCouponsCountReached message.
 */
internal object SubscribeToCouponsMapper : Function1<Resource, OnCouponsCountReached> {
    override fun invoke(resource: Resource): OnCouponsCountReached = OnCouponsCountReached(resource)
}
