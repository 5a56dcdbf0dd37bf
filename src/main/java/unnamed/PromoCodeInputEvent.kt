package unnamed

/** A message to the promo code input's reducer: typing, apply, close, or an update's result. */
interface PromoCodeInputEvent
