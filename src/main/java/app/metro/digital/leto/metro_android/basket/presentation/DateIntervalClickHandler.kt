/*
 * Turns a tap on a date into a DateSelected input on the presenter's storeInput; the tea
 * BasketFragment gives it to DateIntervalAdapter as the click callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.ui.model.DateInterval
import w4.DateSelected

internal class DateIntervalClickHandler(receiver: BasketPresenterTea) : Function1<DateInterval, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: DateInterval) {
        this.receiver.storeInput.onNext(DateSelected(p1))
    }
}
