/*
 * Wraps the presenter's previous payment method handler as a no-argument callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

internal fun onPreviousPaymentMethodAction(presenter: PaymentPresenter): () -> Unit {
    return { presenter.onPreviousPaymentMethod() }
}
