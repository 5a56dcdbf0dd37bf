/*
 * Forwards an interval row and the String given with it as one IntervalsClicked input on
 * storeInput; IntervalsAdapter takes it as its first callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import p4.BasketItem
import w4.IntervalsClicked

internal class IntervalSelectedHandler(receiver: BasketPresenterTea) : Function2<BasketItem.Interval, String, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: BasketItem.Interval, p2: String) {
        this.receiver.storeInput.onNext(IntervalsClicked(p1, p2))
    }
}
