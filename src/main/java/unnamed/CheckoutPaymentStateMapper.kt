/*
 * Turns the checkout state into the footer's UI state: formatted totals, one alert message, and
 * the order button's loading and enabled flags. It returns null when payment data failed before
 * initialization or when no payment data is available. The private extensions at the bottom decide
 * the credit-limit and card-alert conditions that feed both the message and the button. All
 * amounts are divided by 100 before formatting.
 */
package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException
import app.metro.digital.leto.metro_android.core.Text
import www.metro.com.R

class CheckoutPaymentStateMapper(
    context: Context,
    private val priceFormatter: PriceFormatter,
) {

    fun buildState(state: CheckoutState): CheckoutUiState.Footer? {
        val paymentData = state.paymentData

        // An error before initialization hides the footer; after initialization an error still
        // goes on to dataOrNull below.
        if (state.paymentData is Resource.Error && !state.isInitialized) {
            return null
        }

        val data = paymentData.dataOrNull()
        return data?.let { checkoutPaymentData ->

            val isCreditLimitActive = state.isCreditLimitActive.dataOrNull() == true
            val isCreditLimitExceeded =
                isCreditLimitActive && checkoutPaymentData.isCreditLimitExceeded()

            val hasPaymentOptions = !checkoutPaymentData.interval?.paymentOptions.isNullOrEmpty()
            val shouldAddCardAlert = !checkoutPaymentData.isDraftHaveIntervalsForSelectedCard()

            // Only one alert is shown, in this priority; for example an exceeded limit together
            // with an alternative interval shows just the limit alert.
            val messageRes = if (isCreditLimitExceeded) {
                R.string.checkout_b2b_payment_limit_exceeded_alert
            } else if (checkoutPaymentData.isCardPayment() && shouldAddCardAlert && hasPaymentOptions) {
                R.string.checkout_start_order_card_alert
            } else if (checkoutPaymentData.alternativeIntervalTotal != null) {
                R.string.checkout_start_order_alco_interval_alert
            } else {
                null
            }

            val message = messageRes
                ?.let { Text.StringResourceText(messageRes) }
                ?: Text.Empty

            // Of the three totals below, withdrawal appears only when nothing is cash on delivery
            // and prepay is positive, prepayment only when both are positive, and payment whenever
            // cash on delivery is positive; for example totalCod 0 and totalPrepay 12345 yields
            // only a withdrawal of 123.45.
            val totals = checkoutPaymentData.totals

            // Amounts are given in minor units.
            val totalWithdrawal: FormattedPrice? = if (totals != null &&
                totals.totalCod == 0 &&
                totals.totalPrepay > 0
            ) totals.totalPrepay.takeIf { it > 0 }?.let { priceFormatter.format(it / 100.0) } else null

            val totalPrepayment: FormattedPrice? = if (totals != null &&
                totals.totalCod > 0 &&
                totals.totalPrepay > 0
            ) totals.totalPrepay.takeIf { it > 0 }?.let { priceFormatter.format(it / 100.0) } else null

            val totalPayment: FormattedPrice? = if (totals != null && totals.totalCod > 0) {
                totals.totalCod.takeIf { it > 0 }?.let { priceFormatter.format(it / 100.0) }
            } else null

            // A missing totals object becomes 0 through orZero, so no discount is shown.
            val discount: FormattedPrice? = totals?.finalDiscountAmount.orZero().takeIf { it > 0 }
                ?.let { priceFormatter.format(it / 100.0) }

            // The button shows loading if any listed request is in flight or the draft update is a
            // ClearEvent.
            val isLoading = state.nonBlockingDraftUpdate is Determinate.ClearEvent ||
                    state.b2bCustomer is RequestState.Loading ||
                    state.b2BInfo is RequestState.Loading ||
                    state.isB2bAvailable is RequestState.Loading ||
                    state.customerId is RequestState.Loading ||
                    state.promoCodeUpdateResource is RequestState.Loading ||
                    state.customer is RequestState.Loading ||
                    state.orderStart is RequestState.Loading ||
                    state.paymentMethodUpdateResource is RequestState.Loading ||
                    state.paymentMethodOneOffUpdateResource is RequestState.Loading ||
                    state.updatingInterval is RequestState.Loading ||
                    state.gazprombankAuthState is RequestState.Loading

            // Loading does not disable the button; only an exceeded credit limit does.
            CheckoutUiState.Footer(
                totalWithdrawal = totalWithdrawal,
                totalPrepayment = totalPrepayment,
                totalPayment = totalPayment,
                discount = discount,
                orderCreateButton = CheckoutUiState.Footer.ButtonState(
                    isLoading = isLoading,
                    isEnabled = !isCreditLimitExceeded,
                ),
                message = message
            )
        }
    }
}

// Only credit limit and prepayment options are limited; a reported unavailable limit counts as exceeded.
private fun CheckoutPaymentData.isCreditLimitExceeded(): Boolean {
    val optionId = paymentOptionId
    if (optionId != "credit_limit" && optionId != "prepayment") return false
    if (errors.any { it is CheckoutGraphQLException.CreditLimitUnavailableError }) return true
    // The option is matched by the same id as the selected payment option.
    val option = interval?.paymentOptions?.firstOrNull { it.id == optionId }
    val availableAmount = when (optionId) {
        "credit_limit" -> option?.creditLimit?.availableAmount
        "prepayment" -> option?.prepayment?.availableAmount
        else -> null
    }
    // A missing option or amount counts as 0, so any positive prepay exceeds it; for example
    // prepay 5000 against 4999 is exceeded, while 5000 against 5000 is not.
    return (totals?.totalPrepay ?: 0) > (availableAmount ?: 0L)
}

private fun CheckoutPaymentData.isCardPayment(): Boolean = paymentOptionId == "card_recurring"

/**
 * False when there is no interval, no card_recurring option, or no methods, which lets the card
 * alert show.
 */
private fun CheckoutPaymentData.isDraftHaveIntervalsForSelectedCard(): Boolean =
    !interval?.paymentOptions?.firstOrNull { it.id == "card_recurring" }?.methods.isNullOrEmpty()
