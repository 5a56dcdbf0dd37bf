package unnamed

/**
 * CouponSliderMessage carrying the card number wrapped in Resource2.
 */
data class CardNumberReached(val cardNumber: Resource2<String>) : CouponSliderMessage {
}
