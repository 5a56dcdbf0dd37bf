package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAvailableInterval
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData

import java.time.LocalDate

/**
 * The interval selector's state, with the fields IntervalSelectorReducer reads and copies: the
 * intervals offered, the one picked, the last day chosen, and the result of the last update.
 */
data class IntervalSelectorState(
    val availableIntervals: List<CheckoutAvailableInterval> = emptyList(),
    val selectedInterval: CheckoutAvailableInterval? = null,
    val intervalEndDate: LocalDate? = null,
    val paymentData: Resource<CheckoutPaymentData> = Resource.Idle(),
) {
    /** The state a selector opens with: the offered intervals, the current one picked. */
    constructor(data: IntervalSelectorData) : this(
        availableIntervals = data.availableIntervals,
        selectedInterval = data.availableIntervals.find { it.intervalId == data.selectedInterval.intervalId },
    )
}
