package app.metro.digital.leto.metro_android.basket_flow.domain.model

/** The basket's product lists, each with its own header and expanded state. */
enum class BasketProductsListType {
    AVAILABLE,
    ALTERNATIVE_INTERVAL,
    ALTERNATIVE_METHOD,
    UNAVAILABLE,
}
