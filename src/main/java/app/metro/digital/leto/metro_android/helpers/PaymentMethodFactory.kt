package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails

/**
 * Written from its one caller (PaymentPresenter.onPreviousPaymentMethod, the answer "no" to the
 * cash-ATM question): a list whose cash-ATM option is selected gets the first other option
 * selected in its place, so restoring it does not ask the same question again.
 */
object PaymentMethodFactory {
    // The payment option id that PaymentPresenter asks about (its BY_CASH_ATM).
    private const val BY_CASH_ATM = "cash_atm"

    fun updatePayment(list: List<MarketplacePaymentMethodDetails>): List<MarketplacePaymentMethodDetails> {
        val replacement = list.firstOrNull { it.option.data.id != BY_CASH_ATM }
        return list.map {
            it.copy(option = it.option.copy(isSelected = it === replacement))
        }
    }
}
