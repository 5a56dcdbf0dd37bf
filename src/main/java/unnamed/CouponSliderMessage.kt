package unnamed

/**
 * The message type of the coupon slider's store (CouponSliderReducer reduces it, CouponSliderFeature
 * emits it): the coupons and the card number reached, a coupon update's status, the slider's
 * position and the screen's clicks.
 */
interface CouponSliderMessage
