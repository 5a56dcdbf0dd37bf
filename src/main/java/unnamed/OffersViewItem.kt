/*
 * View item pairing a coupon offer with an optional subscription state.
 */
package unnamed

data class OffersViewItem(
    val couponOffer: CouponOffer,
    val metropolisOffer: SubscriptionState?
) : ViewItem()
