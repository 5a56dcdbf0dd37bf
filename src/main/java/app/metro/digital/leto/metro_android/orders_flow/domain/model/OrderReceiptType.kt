package app.metro.digital.leto.metro_android.orders_flow.domain.model

/** How an order was placed: in the app (Online) or at a store's till (Offline). */
enum class OrderReceiptType {
    Online,
    Offline
}
