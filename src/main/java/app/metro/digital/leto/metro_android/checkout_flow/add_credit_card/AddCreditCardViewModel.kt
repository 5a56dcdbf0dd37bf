/*
 * Builds the add-card screen's view model on a TEA-style store. Each Msg runs through two reducers
 * combined into one, starting from a state seeded with the checkout payment info. The state
 * machine's own effect handler returns an empty list, and the components' store is passed to the
 * store as its effect handler. After each transition, a side-effect hook looks at the message and
 * sends errors and analytics events to the error reporter. A CreditCardFormMapper built from the
 * field text factory maps state to UI state, starting from an empty AddCreditCardUiState.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCardErrorReporter
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardComponents
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Command
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Effect
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Msg
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import unnamed.AddCreditCardState
import unnamed.AddCreditCardUiState
import unnamed.ChangeBankCardCheckoutAnalyticsEvent
import unnamed.CheckoutErrorEvent
import unnamed.CombinedReducer
import unnamed.CreditCardFormMapper
import unnamed.ErrorMessageParser
import unnamed.FieldTextFactory
import unnamed.PaymentMethodSelectedEvent
import unnamed.Resource2

/**
 * The constructor parameters are used only while the store is built: paymentInfo seeds the initial
 * state, errorReporter is captured by the side-effect hook, fieldTextFactory feeds the form
 * mapper, and addCreditCardComponents supplies both reducers and the command store.
 */
class AddCreditCardViewModel(
    paymentInfo: CheckoutPaymentInfo,
    errorReporter: AddCardErrorReporter,
    fieldTextFactory: FieldTextFactory,
    addCreditCardComponents: AddCreditCardComponents,
) : BaseViewModel<AddCreditCardState, AddCreditCardUiState, Msg, Effect, Command>(
    store = StoreImpl(
        stateMachine = StateMachine(
            reducer = CombinedReducer(
                reducer1 = addCreditCardComponents.reducer,
                reducer2 = addCreditCardComponents.resultReducer,
            ),
            initialState = {
                AddCreditCardState(
                    paymentInfo = paymentInfo,
                )
            },
            effectHandler = { emptyList() },
            // Reports errors and analytics events for each state transition
            sideEffect = { (message, state) ->
                when (message) {
                    is Msg.UserAction.ThreeDSWebViewResultReached -> {
                        // Only failed 3DS results are reported; a successful result triggers
                        // nothing here.
                        if (!message.isSuccess) {
                            val errorMessage = ErrorMessageParser.extractMessage(message.params)
                            // An event is sent only when the parser finds a message in params; a
                            // null result reports nothing. The lambda parameter shadows the outer
                            // nullable value with a non-null one.
                            errorMessage?.let { errorMessage ->
                                errorReporter.output.send(
                                    CheckoutErrorEvent(errorMessage),
                                )
                            }
                        }
                    }

                    is Msg.CommandResult.CardAuthorizationFinished -> {
                        // Only Error responses are reported, through the HTTP-specific path; Data
                        // and Loading produce no side effect.
                        if (message.response is Resource2.Error) {
                            errorReporter.showHttpError(message.response.error)
                        }
                    }

                    is Msg.CommandResult.PaymentMethodSelected -> {
                        when (val response = message.response) {
                            is Resource2.Data -> {
                                // Every successful selection logs the selection event with a fixed
                                // label string, whatever method was chosen.
                                errorReporter.output.fetchPayment(PaymentMethodSelectedEvent("Картой онлайн"))

                                // The extra change-card event is logged only when the state passed
                                // with the message already held a payment method id. For example,
                                // null or "" logs just the selection event, while "abc" logs both
                                // events.
                                if (!state.paymentInfo.paymentMethodId.isNullOrEmpty()) {
                                    errorReporter.output.fetchPayment(ChangeBankCardCheckoutAnalyticsEvent)
                                }
                            }

                            is Resource2.Error -> {
                                errorReporter.showError(response.error)
                            }

                            is Resource2.Loading -> Unit
                        }
                    }

                    is Msg.CommandResult.AppConfigurationLoaded -> {
                        when (val resource = message.configResource) {
                            is Resource2.Data -> {
                                // A Data result counts as a failure when the Optional holds
                                // nothing or its value is null. It is reported with a bare
                                // Throwable that carries no message.
                                if (resource.data.get()?.value == null) {
                                    errorReporter.showError(Throwable())
                                }
                            }

                            is Resource2.Error -> {
                                errorReporter.showError(resource.error)
                            }

                            is Resource2.Loading -> Unit
                        }
                    }

                    is Msg.CommandResult.CardAuthorizationBegun -> {
                        when (val response = message.response) {
                            is Resource2.Data -> {
                                // The response is treated as unusable only when both markers are
                                // missing. For example, a null finalizationUrl with payment method
                                // id "abc" reports nothing, but a null URL with a null or empty id
                                // reports an error.
                                if (response.data.finalizationUrl == null && response.data.paymentMethod?.id.isNullOrEmpty()) {
                                    errorReporter.showError(Throwable())
                                }
                            }

                            is Resource2.Error -> {
                                // Begin-authorization failures use the HTTP error path, as
                                // finish-authorization failures do.
                                errorReporter.showHttpError(response.error)
                            }

                            is Resource2.Loading -> Unit
                        }
                    }

                    else -> Unit
                }
            },
        ),
        effectHandler = addCreditCardComponents.store,
    ),
    formMapper = CreditCardFormMapper(fieldTextFactory),
    initialUiState = AddCreditCardUiState(),
)
