package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.CardNumberReached
import unnamed.Resource2

/**
 * Wraps the card number result in CardNumberReached.
 */
internal object FetchCouponSliderCommandMapper : (Resource2<String>) -> CardNumberReached {
    override fun invoke(resource: Resource2<String>) = CardNumberReached(resource)
}
