package unnamed

/** The user tapped apply on the promo code input. */
data object PromoCodeApplyClicked : PromoCodeInputEvent
