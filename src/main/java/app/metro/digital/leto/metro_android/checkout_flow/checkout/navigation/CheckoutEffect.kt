/*
 * Declares the fixed set of one-time effects the checkout screen emits, each carrying only the
 * data its message, dialog or destination needs. Because the interface is sealed, a when over
 * CheckoutEffect can be checked for exhaustiveness, so a new variant shows up in every such
 * handler.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation

import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsParam
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData
import app.metro.digital.leto.metro_android.core.Text

/**
 * One-shot UI and navigation actions of the checkout screen.
 */
sealed interface CheckoutEffect {
    data class ShowMessage(val message: Text) : CheckoutEffect
    /**
     * Only the title may be null; the terms text is always supplied.
     */
    data class OpenPurchaseTerms(val title: String?, val terms: String) : CheckoutEffect

    data class OpenPersonalDataDisclaimer(
        val title: String,
        val disclaimer: String
    ) : CheckoutEffect

    data class OpenEditIntervalDialog(val data: IntervalSelectorData) : CheckoutEffect
    /**
     * A data object has no payload; it gives value-style equality and a readable toString without
     * fields.
     */
    data object ShowExpiredIntervalDialog : CheckoutEffect
    /**
     * The payment data may be null, so handlers must cope with a save that brings no updated data.
     */
    data class OnUpdatedIntervalSaved(val data: CheckoutPaymentData?) : CheckoutEffect
    data class OpenEditRecipientDialog(val contact: CheckoutContact) : CheckoutEffect
    data class OpenEditCardsDialog(val params: CheckoutEditCardsParam) : CheckoutEffect
    data class OpenEditCourierCommentDialog(val comment: String) : CheckoutEffect

    // Opens the picker without a preselected tab; all instances are equal.
    class OpenShippingMethodPicker : CheckoutEffect {
        override fun equals(other: Any?): Boolean = this === other || other is OpenShippingMethodPicker

        /**
         * The constant hash agrees with equals, which treats every instance as equal, so all
         * instances land on one key in hash-based collections.
         */
        override fun hashCode(): Int = 0

        /**
         * The text is fixed and names a tab field that this class does not hold.
         */
        override fun toString(): String = "OpenShippingMethodPicker(tab=null)"
    }

    /**
     * The selected option is passed apart from the list, not as an index into it.
     */
    data class OpenReplacements(
        val replacements: List<CheckoutReplacementOption>,
        val selectedOption: CheckoutReplacementOption,
    ) : CheckoutEffect
    data class OpenPromoCodeInput(val promoCode: String) : CheckoutEffect
    data class OpenDialogCashAtm(val message: String) : CheckoutEffect
    data class OpenAddCreditCardScreen(val paymentInfo: CheckoutPaymentInfo) : CheckoutEffect
    data class OpenGazprombankCustomTab(val url: String) : CheckoutEffect
    data class OpenTopUpBalanceWebView(val url: String, val title: String) : CheckoutEffect
    data class OpenEditAddressDetails(val address: Address) : CheckoutEffect
    data object NavigateToSelectLegalEntity : CheckoutEffect
    data class OpenOrderStatus(val orderId: String) : CheckoutEffect
    data object OpenExtraForWeightDisclaimer : CheckoutEffect

    data object NavigateBack : CheckoutEffect
}
