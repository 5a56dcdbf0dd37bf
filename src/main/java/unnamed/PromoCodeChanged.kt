package unnamed

/** The user typed in the promo code field; [value] is the whole new text. */
data class PromoCodeChanged(val value: String) : PromoCodeInputEvent
