/*
 * Callback for the shipping method row: each call pushes ShippingMethodClicked onto storeInput.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import w4.ShippingMethodClicked

internal class ShippingMethodHandler(receiver: BasketPresenterTea) : Function0<Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke() {
        this.receiver.storeInput.onNext(ShippingMethodClicked)
    }
}
