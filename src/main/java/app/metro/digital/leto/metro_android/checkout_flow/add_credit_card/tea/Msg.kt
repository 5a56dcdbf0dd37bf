/*
 * Holds the messages that drive the add-card reducers, split into screen user actions and command
 * results. Each command result wraps its outcome in a Resource2 of Data, Error or Loading. The
 * view model's side-effect hook reacts to ThreeDSWebViewResultReached and to all four command
 * results.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput

import unnamed.BeginAuthorize
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2
import unnamed.ResponseString

sealed interface Msg {
    sealed interface UserAction : Msg {
        data object AddCardClicked : UserAction

        /**
         * Every input defaults to null, so a message can carry only the fields that changed.
         */
        data class CardInputChanged(
            val cardNumberInput: String? = null,
            val cardHolderNameInput: String? = null,
            val validityDateInput: String? = null,
            val cvvInput: String? = null,
        ) : UserAction

        data object NavigateBackClicked : UserAction

        /**
         * The focused field is nullable, so a message can carry no field at all.
         */
        data class FocusChanged(val focusedField: CreditCardInput.FieldType?) : UserAction

        /**
         * On failure, the view model passes params to ErrorMessageParser to pull out an error text
         * to report.
         */
        data class ThreeDSWebViewResultReached(
            val isSuccess: Boolean,
            val params: Map<String, String>,
        ) : UserAction
    }

    sealed interface CommandResult : Msg {
        data class CardAuthorizationBegun(val response: Resource2<BeginAuthorize>) :
            CommandResult

        data class CardAuthorizationFinished(val response: Resource2<String>) : CommandResult

        data class PaymentMethodSelected(val response: Resource2<CheckoutPaymentData>) : CommandResult

        /**
         * The configuration arrives as an Optional, so a Data result can still hold no value,
         * which the side-effect hook reports as an error.
         */
        data class AppConfigurationLoaded(val configResource: Resource2<Optional<ResponseString>>) : CommandResult
    }
}
