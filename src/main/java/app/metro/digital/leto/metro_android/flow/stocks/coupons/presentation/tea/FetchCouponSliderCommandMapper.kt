package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.CardNumberReached
import unnamed.Resource

/**
 * Wraps the card number result, including a null value, in CardNumberReached.
 */
internal object FetchCouponSliderCommandMapper : (Resource<String?>) -> CardNumberReached {
    override fun invoke(resource: Resource<String?>) = CardNumberReached(resource)
}
