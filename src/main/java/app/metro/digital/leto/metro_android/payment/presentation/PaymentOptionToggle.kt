/*
 * Passes the on/off state of the payment tools to the presenter's store as a PaymentToolsToggled
 * event.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentPresenterTea
import state.PaymentToolsToggled

internal class PaymentOptionToggle(
    private val presenter: PaymentPresenterTea,
) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        presenter.store.dispatch(PaymentToolsToggled(active))
    }
}
