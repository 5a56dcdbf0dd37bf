/*
 * Plain exception with a message and no extra state or behavior.
 */
package app.metro.digital.leto.metro_android.basket.domain.model

class OrderStartError(message: String): Exception(message)
