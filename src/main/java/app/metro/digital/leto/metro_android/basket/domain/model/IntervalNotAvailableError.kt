/*
 * Exception carrying just a message; callers tell it apart by type.
 */
package app.metro.digital.leto.metro_android.basket.domain.model

class IntervalNotAvailableError(message: String) : Exception(message)
