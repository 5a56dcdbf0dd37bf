/*
 * Passes the legal-entity checkbox's new Boolean state to the presenter as a LegalEntityChecked
 * input on storeInput.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import w4.LegalEntityChecked

internal class OrderLegalEntityHandler(receiver: BasketPresenterTea) : Function1<Boolean, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: Boolean) {
        this.receiver.storeInput.onNext(LegalEntityChecked(p1))
    }
}
