/*
 * Screen state for choosing a date chip and a time interval; by default it is empty, not saveable
 * and not loading.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem

data class IntervalSelectorUiState(
    val dates: List<ChipItem> = emptyList(),
    val timeIntervals: List<TimeIntervalItem> = emptyList(),
    val isSaveAvailable: Boolean = false,
    val isLoading: Boolean = false
)
