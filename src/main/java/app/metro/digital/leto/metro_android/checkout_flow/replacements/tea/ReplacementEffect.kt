/*
 * One-off effects for the fragment: navigate back, carrying updated payment data or null when
 * nothing was saved, or show a user-facing error text.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text

sealed interface ReplacementEffect {
    data class NavigateBack(
        val updateResult: CheckoutPaymentData?,
    ) : ReplacementEffect

    data class ShowErrorMessage(
        val message: Text,
    ) : ReplacementEffect
}
