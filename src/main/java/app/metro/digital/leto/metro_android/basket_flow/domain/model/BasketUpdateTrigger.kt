package app.metro.digital.leto.metro_android.basket_flow.domain.model

/** What asked for the basket to be fetched again; the basket state keeps the pending ones. */
enum class BasketUpdateTrigger {
    BasketLoading,
    BasketCreated,
    BasketReload,
    BasketRefresh,
    ProductsUpdate,
}
