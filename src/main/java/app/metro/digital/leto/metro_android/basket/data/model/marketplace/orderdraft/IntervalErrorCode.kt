package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import xr.c_2

// message holds the string resource id shown for the error
enum class IntervalErrorCode(val message: Int) {
    @c_2("has_restrictions")
    HAS_RESTRICTIONS(2132017426),

    @c_2("blocked")
    BLOCKED(2132017944),

    @c_2("expired")
    EXPIRED(2132017943),

    /**
     * Uses the same message value as HAS_RESTRICTIONS.
     */
    @c_2("unknown")
    UNKNOWN(2132017426),

    @c_2("none")
    NONE(2132017762)
}
