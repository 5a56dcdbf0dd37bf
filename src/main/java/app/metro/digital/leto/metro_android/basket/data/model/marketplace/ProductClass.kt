package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import unnamed.rr9

/**
 * The value field and the annotation hold the same string; edit both together.
 */
enum class ProductClass(val value: String) {
    @rr9("alcohol") ALCOHOL(value = "alcohol"),
    @rr9("tobacco") TOBACCO(value = "tobacco"),
    @rr9("frozen") FROZEN(value = "frozen"),
    @rr9("fresh") FRESH(value = "fresh"),
    @rr9("energy_drinks") ENERGY_DRINKS(value = "energy_drinks")
}
