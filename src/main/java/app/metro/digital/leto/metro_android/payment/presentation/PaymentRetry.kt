/*
 * Sends the single RetryRequested event to the payment presenter's store each time it is invoked.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentPresenterTea
import state.RetryRequested

internal class PaymentRetry(
    private val presenter: PaymentPresenterTea,
) : () -> Unit {
    override fun invoke() {
        presenter.store.dispatch(RetryRequested)
    }
}
