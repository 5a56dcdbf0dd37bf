/*
 * Wraps a Resource of CouponSummary in OnCouponsCountReached; no count is computed here, and the
 * summary stays inside the Resource.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.OnCouponsCountReached
import unnamed.CouponSummary

internal object SubscribeToCouponsMapper : Function1<Resource<CouponSummary>, OnCouponsCountReached> {
    override fun invoke(resource: Resource<CouponSummary>): OnCouponsCountReached = OnCouponsCountReached(resource)
}
