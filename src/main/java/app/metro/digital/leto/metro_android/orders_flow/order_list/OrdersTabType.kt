package app.metro.digital.leto.metro_android.orders_flow.order_list

/** The tabs of the orders list: every order, those placed in the app, those bought at a store. */
enum class OrdersTabType {
    All,
    Online,
    Offline
}
