/*
 * A closed set of interval error cases, so a when over them can cover every variant.
 */
package app.metro.digital.leto.metro_android.basket.presentation

sealed class IntervalError {

    object SimpleError: IntervalError()

    data class Error(val string: Int, val quantity: Number) : IntervalError()

    /**
     * The quantity here is Int, while the other data variants take any Number.
     */
    data class PluralsError(val plurals: Int, val quantity: Int): IntervalError()

    data class MinOrderSumError(val string: Int, val quantity: Number) : IntervalError()
}
