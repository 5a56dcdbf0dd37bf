/*
 * Wraps the presenter's add-new-card call in a no-argument callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

internal fun addNewCardAction(presenter: PaymentPresenter): () -> Unit {
    return { presenter.addNewCard() }
}
