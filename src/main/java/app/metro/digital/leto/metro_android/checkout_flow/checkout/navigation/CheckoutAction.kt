/*
 * Defines the closed set of actions the checkout screen can issue. Parameterless steps are
 * singleton objects, and steps that need input are data classes carrying that input. Because the
 * interface is sealed, a `when` over a CheckoutAction can cover every case without an else branch.
 * Most update actions also carry isCreditLimitActive alongside the value being changed.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation

import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer
import kotlin.time.Duration

sealed interface CheckoutAction {

    data object FetchIgnoreReplacementsOrder : CheckoutAction
    data object CheckInternetConnection : CheckoutAction

    data object CheckInternetConnectionForGetCheckoutDraft : CheckoutAction

    data object FetchNewCheckoutOrderVariant : CheckoutAction
    /**
     * shouldMutateB2b is carried with the customer id and also appears on FetchB2bToken.
     */
    data class FetchCustomer(val id: String, val shouldMutateB2b: Boolean) : CheckoutAction

    data object FetchCreditLimitToggle : CheckoutAction
    data class FetchB2bToken(val shouldMutateB2b: Boolean) : CheckoutAction
    data object FetchB2bService : CheckoutAction
    data object ObserveAddress : CheckoutAction
    data object ObserveGazprombankAddCardInfoReached : CheckoutAction

    data object GetSessionId : CheckoutAction

    data class GetPaymentData(
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class RefreshPaymentData(
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    /**
     * promoCode defaults to null, so the action can be built with only the credit-limit flag.
     */
    data class UpdatePromoCode(
        val promoCode: String? = null,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class UpdateInterval(
        val intervalId: String,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class UpdatePaymentOption(
        val optionId: String,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class UpdatePaymentMethod(
        val optionId: String,
        val methodId: String,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class UpdateB2bCustomer(
        val customer: B2bCustomer,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class UpdateSaveCardToggle(
        val methodOneOff: Boolean,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    data class ChangeB2bStatus(
        val isB2b: Boolean,
        val b2bCustomer: B2bCustomer?,
        val isCreditLimitActive: Boolean,
    ) : CheckoutAction

    /**
     * duration is a kotlin.time.Duration, so the caller passes a typed length of time, not raw
     * milliseconds.
     */
    data class StartPaymentDataExpirationTimer(
        val duration: Duration,
    ) : CheckoutAction

    data object LoadPersonalDataDisclaimer : CheckoutAction

    data class BeginAuthorizeForGazprombank(
        val intervalProviderId: String,
        val paymentProviderId: String,
    ) : CheckoutAction

    /**
     * These are plain objects, not data objects, so their toString is the default class name plus
     * hash. Equality is still by identity of the single instance.
     */
    object FetchOrderState : CheckoutAction
    object ResetPaymentState : CheckoutAction
    object FetchDraft : CheckoutAction
    object Close : CheckoutAction
}
