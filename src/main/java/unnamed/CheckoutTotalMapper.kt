package unnamed

/**
 * The checkout's price mapper that CheckoutMapper is given (its priceMapper); CheckoutMapper maps the
 * totals itself and calls nothing on it. Written from that constructor; no file held it.
 */
class CheckoutTotalMapper
