package unnamed

/** The user closed the promo code input. */
data object PromoCodeCloseClicked : PromoCodeInputEvent
