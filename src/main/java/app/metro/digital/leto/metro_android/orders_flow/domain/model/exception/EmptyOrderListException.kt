package app.metro.digital.leto.metro_android.orders_flow.domain.model.exception

/**
 * An exception due to missing order data was received
 */
class EmptyOrderListException : Exception()
