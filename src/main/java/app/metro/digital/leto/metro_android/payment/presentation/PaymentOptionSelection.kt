/*
 * Forwards a chosen payment option and its id to the payment presenter's store as one
 * PaymentMethodSelected event; the store then reduces it into state.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import app.metro.digital.leto.metro_android.new_basket.domain.model.PaymentOption
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentPresenterTea
import state.PaymentMethodSelected

internal class PaymentOptionSelection(
    private val presenter: PaymentPresenterTea,
) : (PaymentOption, String) -> Unit {
    override fun invoke(paymentOption: PaymentOption, id: String) {
        presenter.store.dispatch(PaymentMethodSelected(paymentOption, id))
    }
}
