package app.metro.digital.leto.metro_android.helpers

/**
 * What happened to an order, for the order and revenue events sent to AppMetrica.
 */
enum class OrderAction {
    CREATE,
    CANCEL
}
