/*
 * Interval selector event carrying the chosen interval's id and its timeText.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorEvent

data class OnIntervalSelected(
    val intervalId: String,
    val timeText: String
) : IntervalSelectorEvent()
