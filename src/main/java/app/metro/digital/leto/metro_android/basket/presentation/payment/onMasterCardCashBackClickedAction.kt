/*
 * Wraps the presenter's MasterCard cashback click handler as a no-argument callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

internal fun onMasterCardCashBackClickedAction(presenter: PaymentPresenter): () -> Unit {
    return { presenter.onMasterCardCashBackClicked() }
}
