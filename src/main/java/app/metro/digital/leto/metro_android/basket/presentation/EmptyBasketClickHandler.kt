/*
 * Callback for the empty-basket row: each call pushes the EmptyBasketClicked input onto the
 * presenter's storeInput.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import w4.EmptyBasketClicked

internal class EmptyBasketClickHandler(receiver: BasketPresenterTea) : Function0<Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke() {
        this.receiver.storeInput.onNext(EmptyBasketClicked)
    }
}
