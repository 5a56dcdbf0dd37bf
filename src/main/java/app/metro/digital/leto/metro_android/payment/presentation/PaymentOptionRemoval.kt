/*
 * Forwards a payment option the user removes to the payment presenter's store as a
 * PaymentOptionRemoved event, so the store decides the new state.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import app.metro.digital.leto.metro_android.new_basket.domain.model.PaymentOption
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentPresenterTea
import state.PaymentOptionRemoved

internal class PaymentOptionRemoval(
    private val presenter: PaymentPresenterTea,
) : (PaymentOption) -> Unit {
    override fun invoke(paymentOption: PaymentOption) {
        presenter.store.dispatch(PaymentOptionRemoved(paymentOption))
    }
}
