/*
 * Turns a chosen TimeInterval into a TimeIntervalSelected input on the presenter's storeInput;
 * IntervalsAdapter takes it as its second callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.ui.model.TimeInterval
import w4.TimeIntervalSelected

internal class TimeIntervalSelectedHandler(receiver: BasketPresenterTea) : Function1<TimeInterval, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: TimeInterval) {
        this.receiver.storeInput.onNext(TimeIntervalSelected(p1))
    }
}
