/*
 * Work the reducer asks to run: submit the chosen interval's id.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

sealed class IntervalSelectorCommand {

    data class UpdateInterval(val intervalId: String) : IntervalSelectorCommand()
}
