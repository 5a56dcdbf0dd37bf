package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorEvent

import java.time.LocalDate

/**
 * The user picked a day chip: the date parsed from its key, with the chip's text.
 */
data class IntervalSelectedDate(
    val date: LocalDate,
    val text: String,
) : IntervalSelectorEvent()
