/*
 * Turns the presenter's payment method details handler into a one-argument callback that passes
 * each selected details value straight to newOnSelectPaymentMethodDetails.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails

internal fun selectPaymentMethodDetails(presenter: PaymentPresenter): (MarketplacePaymentMethodDetails) -> Unit {
    return { presenter.newOnSelectPaymentMethodDetails(it) }
}
