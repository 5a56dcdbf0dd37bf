package app.metro.digital.leto.metro_android.models

import unnamed.rr9

enum class ShippingMethod {
    @rr9("pickup")
    PICKUP,

    @rr9("by_courier")
    DELIVERY,

    /**
     * PICKUP and DELIVERY have rr9 names that differ from their constant names, while DEFAULT has
     * none.
     */
    DEFAULT
}
