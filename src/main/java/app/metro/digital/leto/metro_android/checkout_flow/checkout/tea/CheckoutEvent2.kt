/*
 * Defines the inputs of the checkout flow as two sealed families. CheckoutDataEvent members mostly
 * carry the outcome of a load or update wrapped in Resource or Resource2, while CheckoutUiEvent
 * members stand for user actions and carry plain values or nothing. Because the root and both
 * families are sealed, a when over any of them can be exhaustive, so adding a member makes every
 * exhaustive when without an else branch fail to compile until it handles the new case.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.tea

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import unnamed.AddressState
import unnamed.B2BInfo
import unnamed.B2bServiceConfig
import unnamed.ContactInfo
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart
import unnamed.Resource
import unnamed.Resource2

sealed interface CheckoutEvent2 {
    /**
     * Result-bearing events. Several share the same payload type, so the event class itself, not
     * its contents, tells a when which request the value answers.
     */
    sealed interface CheckoutDataEvent : CheckoutEvent2 {
        data class InternetConnectionChecked(
            val isInternetConnection: Resource<Boolean>,
        ) : CheckoutDataEvent

        data class IgnoreReplacementsOrderLoaded(val ignoreBackendOrder: Resource<Boolean>) : CheckoutDataEvent

        data class NewCheckoutOrderVariantLoaded(val isNewCheckoutOrder: Resource<Boolean>) : CheckoutDataEvent

        /**
         * Same Boolean payload as InternetConnectionChecked; the separate type keeps the
         * connectivity check made before fetching payment data apart from the general check.
         */
        data class InternetConnectionCheckedForGetPaymentData(
            val isInternetConnection: Resource<Boolean>,
        ) : CheckoutDataEvent

        data class PersonalDataDisclaimerLoaded(val disclaimer: Resource<ContactInfo>) : CheckoutDataEvent

        data class StartOrderDetailsLoaded(val orderData: Resource2<CheckoutOrderStart>) : CheckoutDataEvent

        data class PaymentDataLoaded(val updatedPaymentData: Resource<CheckoutPaymentData>) : CheckoutDataEvent

        data class DefaultCustomerIdLoaded(val customerId: Resource2<String>) : CheckoutDataEvent

        data class PaymentDataRefreshed(val updatedPaymentData: Resource<CheckoutPaymentData>) : CheckoutDataEvent

        /**
         * Carries no data, so every occurrence is the same singleton and compares equal.
         */
        data object PaymentDataExpired : CheckoutDataEvent

        data class CreditLimitToggleLoaded(val resource: Resource<Boolean>) : CheckoutDataEvent

        data class B2bServiceLoaded(val resource: Resource<B2bServiceConfig>) : CheckoutDataEvent

        data class IsB2bAvailableLoaded(val isB2bAvailable: Resource2<Boolean>) : CheckoutDataEvent

        /**
         * shouldMutateB2b travels with the token result. CustomerLoaded carries the same flag, so
         * each of these results can arrive with the flag either true or false.
         */
        data class B2bTokenLoaded(
            val tokenResource: Resource2<B2BInfo>,
            val shouldMutateB2b: Boolean,
        ) : CheckoutDataEvent

        data class CheckoutB2bStatusChanged(val update: Resource<CheckoutPaymentData>) : CheckoutDataEvent

        data class CustomerLoaded(
            val customer: Resource2<CustomerResponse>,
            val shouldMutateB2b: Boolean,
        ) : CheckoutDataEvent

        data class GazprombankAuthUrlLoaded(val result: Resource<String>) : CheckoutDataEvent

        /**
         * The card id is a bare nullable String rather than a Resource, so null is the only way
         * this event can express that no id is present.
         */
        data class GazprombankAddCardInfoReached(val cardId: String?) : CheckoutDataEvent

        /**
         * CheckoutOptionUpdated, CheckoutOptionSaveCardUpdated and CheckoutMethodUpdated all carry
         * Resource2<CheckoutPaymentData>; only the class distinguishes which change produced the
         * data.
         */
        data class CheckoutOptionUpdated(val updatedPaymentData: Resource2<CheckoutPaymentData>) : CheckoutDataEvent

        data class CheckoutOptionSaveCardUpdated(val updatedPaymentData: Resource2<CheckoutPaymentData>) : CheckoutDataEvent

        data class CheckoutMethodUpdated(val updatedPaymentData: Resource2<CheckoutPaymentData>) : CheckoutDataEvent

        data class AddressUpdated(val address: AddressState) : CheckoutDataEvent

        /**
         * Shares its simple name with CheckoutUiEvent.OnPromoCodeUpdated. This one wraps the data
         * in Resource, the UI one holds plain CheckoutPaymentData, so code matching both must use
         * qualified names.
         */
        data class OnPromoCodeUpdated(
            val updatedPaymentData: Resource<CheckoutPaymentData>,
        ) : CheckoutDataEvent

        /**
         * Not to be confused with CheckoutUiEvent.OnIntervalUpdated: this one holds a
         * Resource2-wrapped result, the UI one a plain CheckoutPaymentData.
         */
        data class OnIntervalUpdate(
            val data: Resource2<CheckoutPaymentData>,
        ) : CheckoutDataEvent

        data class B2bCustomerUpdated(
            val updatedPaymentData: Resource<CheckoutPaymentData>,
        ) : CheckoutDataEvent

        data class OnSessionIdReached(
            val sessionId: Resource<String>,
        ) : CheckoutDataEvent

        data class OnUtmMarkCleaned(
            val result: Resource<Unit>,
        ) : CheckoutDataEvent
    }

    /**
     * User-action events. Parameterless actions are singletons, and the others hold only plain
     * values with no Resource wrapper.
     */
    sealed interface CheckoutUiEvent : CheckoutEvent2 {
        data object OnRefreshClicked : CheckoutUiEvent

        object OnBackPressed : CheckoutUiEvent

        data object OnReloadRequired : CheckoutUiEvent

        object OnSubmitClicked : CheckoutUiEvent

        data object OnSelectPaymentOptionByCash : CheckoutUiEvent

        object OnDismissClicked : CheckoutUiEvent

        object OnRetryClicked : CheckoutUiEvent

        data object OnOpenPersonalDataClicked : CheckoutUiEvent

        data object OnOpenPurchaseTermsClicked : CheckoutUiEvent

        data object OnReplacementsClick : CheckoutUiEvent

        data object OnEditCardsClick : CheckoutUiEvent

        data object OnCardsListChanged : CheckoutUiEvent

        data object OnOpenShippingMethodPickerClicked : CheckoutUiEvent

        data object OnRemovePromoCode : CheckoutUiEvent

        data object OnExtraForWeightDisclaimerClick : CheckoutUiEvent

        data object OnLegalEntityInfoClicked : CheckoutUiEvent

        data object OnCheckoutResumed : CheckoutUiEvent

        data object OnTopUpBalanceClick : CheckoutUiEvent

        /**
         * Both id and type are carried, so a selection is identified by the pair rather than by
         * the id alone.
         */
        data class OnPaymentMethodClick(
            val id: String,
            val type: PaymentMethodType,
        ) : CheckoutUiEvent

        /**
         * Holds already-updated payment data directly, unlike the Resource-wrapped updates among
         * the data events.
         */
        data class OnCreditCardAdded(
            val updatedPaymentData: CheckoutPaymentData,
        ) : CheckoutUiEvent

        data class OnAddressDetailsChanged(
            val address: CheckoutAddress,
        ) : CheckoutUiEvent

        data class OnCourierCommentUpdated(
            val comment: CheckoutComment,
        ) : CheckoutUiEvent

        data object OpenEditCourierComment : CheckoutUiEvent

        data class OnReplacementOptionUpdated(
            val updatedPaymentData: CheckoutPaymentData,
        ) : CheckoutUiEvent

        data class OnSaveCardToggle(
            val isChecked: Boolean,
        ) : CheckoutUiEvent

        data class OnPromoCodeUpdated(
            val updatedPaymentData: CheckoutPaymentData,
        ) : CheckoutUiEvent

        data class OnB2bEnabledChanged(
            val enabled: Boolean,
        ) : CheckoutUiEvent

        data object OnRecipientClick : CheckoutUiEvent

        data class OnRecipientUpdated(
            val data: CheckoutPaymentData,
        ) : CheckoutUiEvent

        data class OnIntervalClick(
            val intervalId: String,
        ) : CheckoutUiEvent

        data object OnChangeIntervalClick : CheckoutUiEvent

        /**
         * Carries the chosen interval as display texts plus a surge flag, not as an interval id
         * like OnIntervalClick does.
         */
        data class OnUpdatedIntervalSaved(
            val dateText: String,
            val timeText: String,
            val isSurge: Boolean,
        ) : CheckoutUiEvent

        data class OnIntervalUpdated(
            val data: CheckoutPaymentData,
        ) : CheckoutUiEvent
    }
}
