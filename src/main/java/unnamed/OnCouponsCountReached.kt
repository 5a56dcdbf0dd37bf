/*
 * Screen event wrapping a Resource<CouponSummary>. Its equals, hashCode and toString all depend on
 * that single resource.
 */
package unnamed

public class OnCouponsCountReached(
    public val couponsCount: Resource<CouponSummary>
) : ScreenEvent {
    override fun toString(): String {
        return "OnCouponsCountReached(couponsCount=$couponsCount)"
    }

    override fun hashCode(): Int {
        return couponsCount.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCouponsCountReached) return false

        if (couponsCount != other.couponsCount) return false

        return true
    }
}
