/*
 * Turns each checkout data event into a StateUpdate: a copied CheckoutState, one-shot
 * CheckoutEffect values such as messages, dialogs and navigation, and CheckoutAction commands for
 * the runtime to execute. The reducer reads only the incoming state and message; the one exception
 * is two checkout-method events, which it hands to the injected CheckoutTeaMapper. Several flows
 * span more than one event. The B2B flow runs from DefaultCustomerIdLoaded to FetchB2bToken, then
 * B2bTokenLoaded, then FetchCustomer, then CustomerLoaded, then UpdateB2bCustomer, carrying a
 * shouldMutateB2b flag along the way. Loaded or refreshed payment data starts a ten-minute
 * expiration timer, and PaymentDataExpired asks for a refresh.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2.CheckoutDataEvent
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2.CheckoutDataEvent.*
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException
import app.metro.digital.leto.metro_android.core.Text

import kotlin.time.Duration.Companion.minutes

import unnamed.B2bCustomerMapper
import unnamed.CheckoutState
import unnamed.CheckoutTeaMapper
import unnamed.Determinate
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import unnamed.Resource2
import com.metro.tea.core.reducer.StateUpdate
import unnamed.getSuccessValue
import unnamed.getValueOrNull
import unnamed.printExceptionStacktrace
import unnamed.toBoolean
import unnamed.toResult
import unnamed.toResultState
import unnamed.toUserText

import www.metro.com.R

/**
 * Implements the Reducer contract with CheckoutDataEvent as input, CheckoutEffect as the effect
 * type and CheckoutAction as the command type. The injected checkoutTeaMapper is used only for
 * CheckoutMethodUpdated and CheckoutOptionUpdated. Every other branch builds its result here or in
 * the companion functions below.
 */
class CheckoutReducer(
    private val checkoutTeaMapper: CheckoutTeaMapper,
) : Reducer<CheckoutState, CheckoutDataEvent, CheckoutEffect, CheckoutAction> {

    /**
     * Returns exactly one StateUpdate for each event, through an exhaustive when over the sealed
     * event type. Adding a new CheckoutDataEvent subtype will fail to compile until a branch is
     * added here. No branch mutates the incoming state; every change goes through state.copy.
     */
    override fun reduce(
        state: CheckoutState,
        msg: CheckoutDataEvent
    ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
        // These three values are read from the state before this event is applied. The B2B and
        // payment checks below therefore see the previous values, not anything the current message
        // is about to store.
        val paymentData = state.paymentData
        val b2BInfo = state.b2BInfo
        val isB2bAvailable = state.isB2bAvailable
        return when (msg) {
            is InternetConnectionChecked -> {
                // Only a Data result carries a definite connected or not-connected answer. Any
                // other result falls through to the empty update at 70.
                when (msg.isConnected) {
                    is Resource2.Data -> {
                        if (msg.isConnected.data) {
                            // A successful check records the restored connection without a
                            // message. Only a lost connection is reported.
                            StateUpdate(
                                state = state.copy(
                                    isInternetConnection = msg.isConnected,
                                ),
                                effects = null,
                                commands = null,
                            )
                        } else {
                            // A lost connection is stored as well as reported. Later reads of
                            // isInternetConnection then see the offline value, not the last
                            // successful one.
                            StateUpdate(
                                state = state.copy(
                                    isInternetConnection = msg.isConnected,
                                ),
                                effects = listOf(
                                    CheckoutEffect.ShowMessage(
                                        Text.StringResourceText(R.string.network_error)
                                    )
                                ),
                                commands = null,
                            )
                        }
                    }

                    else -> {
                        // A connectivity result without data passes no state, effects or commands,
                        // so nothing is stored and no message is shown.
                        StateUpdate(null, null, null)
                    }
                }
            }

            is InternetConnectionCheckedForGetPaymentData -> {
                // Runs the same connectivity check as above, but a connected result here continues
                // straight into loading the payment data.
                when (msg.isConnected) {
                    is Resource2.Data -> {
                        if (msg.isConnected.data) {
                            // The payment data request carries the current credit-limit flag,
                            // taken from the success value of isCreditLimitActive and passed
                            // through toBoolean.
                            StateUpdate(
                                state = state.copy(
                                    isInternetConnection = msg.isConnected
                                ),
                                effects = null,
                                commands = listOf(
                                    CheckoutAction.GetPaymentData(
                                        isCreditLimitActive = state.isCreditLimitActive.getSuccessValue()
                                            .toBoolean()
                                    )
                                )
                            )
                        } else {
                            // When offline, no GetPaymentData command is issued. The payment data
                            // stays as it was, and only the network error message is shown.
                            StateUpdate(
                                state = state.copy(
                                    isInternetConnection = msg.isConnected
                                ),
                                effects = listOf(
                                    CheckoutEffect.ShowMessage(
                                        Text.StringResourceText(R.string.network_error)
                                    )
                                ),
                                commands = null
                            )
                        }
                    }

                    else -> {
                        // A non-Data connectivity result leaves everything unchanged and issues no
                        // request.
                        StateUpdate(null, null, null)
                    }
                }
            }

            is CustomerLoaded -> {
                // The customer is stored in every case except Failure, and a Failure keeps the
                // previous customer value.
                when (msg.customer) {
                    is Resource.Success -> {
                        // An UpdateB2bCustomer command needs both the newly loaded customer and
                        // the B2B info, which is why this branch checks b2BInfo from the state
                        // before the update.
                        if (b2BInfo is Resource.Success) {
                            // shouldMutateB2b arrives from FetchCustomer, which handleCustomerLoad
                            // issues. It is true only when the earlier FetchB2bToken was issued
                            // for a customer change while B2B was on.
                            if (msg.shouldMutateB2b) {
                                // Builds the B2B customer from msg.customer.data together with the
                                // previously loaded b2BInfo. The credit-limit flag defaults to
                                // false when it has not loaded successfully.
                                StateUpdate(
                                    state = state.copy(
                                        customer = msg.customer
                                    ),
                                    effects = null,
                                    commands = listOf(
                                        CheckoutAction.UpdateB2bCustomer(
                                            b2bCustomer = B2bCustomerMapper.toB2bCustomer(
                                                customer = msg.customer.data,
                                                b2BInfo = b2BInfo.data
                                            ),
                                            isCreditLimitActive = state.isCreditLimitActive.getSuccessValue()
                                                ?: false
                                        )
                                    )
                                )
                            } else {
                                // The customer was reloaded without asking for a B2B change, so it
                                // is only stored.
                                StateUpdate(
                                    state = state.copy(
                                        customer = msg.customer
                                    ),
                                    effects = null,
                                    commands = null
                                )
                            }
                        } else {
                            // Without loaded B2B info, no B2B customer can be built, so the
                            // customer is stored and no command is issued.
                            StateUpdate(
                                state = state.copy(
                                    customer = msg.customer
                                ),
                                effects = null,
                                commands = null
                            )
                        }
                    }

                    is Resource.Failure -> {
                        // Only an error message is emitted, and the state argument is left at its
                        // default.
                        StateUpdate(
                            effects = listOf(
                                CheckoutEffect.ShowMessage(
                                    Text.StringResourceText(R.string.error_b2b)
                                )
                            ),
                        )
                    }

                    is Resource.Idle,
                    is Resource.Loading -> {
                        // Idle and Loading values are stored so that the state reflects that a
                        // customer request is pending.
                        StateUpdate(
                            state = state.copy(
                                customer = msg.customer
                            ),
                            effects = null,
                            commands = null
                        )
                    }
                }
            }

            is AddressUpdated -> {
                // Replaces the address only. No command or effect is produced.
                StateUpdate(
                    state = state.copy(address = msg.address),
                )
            }

            is B2bCustomerUpdated -> {
                // Stores the result of an UpdateB2bCustomer-style payment update. Only a Data
                // result replaces paymentData; Error and Loading update b2bCustomer alone, so the
                // last good payment data stays visible.
                when (msg.paymentData) {
                    is Resource2.Data -> {
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData,
                                b2bCustomer = msg.paymentData.toResultState(),
                            )
                        )
                    }

                    is Resource2.Error -> {
                        // An error keeps the old paymentData and shows the generic B2B error
                        // message.
                        StateUpdate(
                            state = state.copy(
                                b2bCustomer = msg.paymentData.toResultState(),
                            ),
                            effects = listOf(
                                CheckoutEffect.ShowMessage(
                                    Text.StringResourceText(R.string.error_b2b)
                                )
                            ),
                        )
                    }

                    is Resource2.Loading -> {
                        StateUpdate(
                            state = state.copy(
                                b2bCustomer = msg.paymentData.toResultState(),
                            )
                        )
                    }
                }
            }

            is PaymentDataLoaded -> {
                // Handles the first load of payment data. Error and Loading results are stored as
                // they are, and Data additionally produces the follow-up commands built below.
                when (msg.paymentData) {
                    is Resource2.Data -> {
                        // For example, with isB2bAvailable = Success(true) and a payment result
                        // containing an InvalidPromoCodeError, the list is ShowB2bInfo,
                        // StartPaymentDataExpirationTimer(10 minutes), UpdatePromoCode.
                        val actions = buildList<CheckoutAction> {
                            when {
                                // The when picks one of three outcomes. If availability is not
                                // loaded successfully, HideB2bInfo is added. If it loaded as true,
                                // ShowB2bInfo is added. If it loaded as false, neither is added.
                                // The second condition relies on the smart cast to
                                // Resource.Success made by the first check.
                                isB2bAvailable !is Resource.Success -> add(CheckoutAction.HideB2bInfo)
                                isB2bAvailable.data -> add(CheckoutAction.ShowB2bInfo)
                            }
                            // The timer is started again on every successful load.
                            // PaymentDataExpired, handled below, answers only with a
                            // RefreshPaymentData command.
                            add(CheckoutAction.StartPaymentDataExpirationTimer(10.minutes))
                            msg.paymentData.data.let {
                                // The promo code is re-sent only if the loaded payment data
                                // reports an invalid promo code error. Any other errors in that
                                // list produce no command here.
                                if (it.errors.any { it is CheckoutGraphQLException.InvalidPromoCodeError }) {
                                    add(
                                        CheckoutAction.UpdatePromoCode(
                                            isCreditLimitActive = state.isCreditLimitActive.getSuccessValue()
                                                ?: false
                                        )
                                    )
                                }
                            }
                        }
                        // isB2b takes the server's b2b flag, and a null flag counts as false.
                        // isInitialized is reset to false on every successful load.
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData,
                                isB2b = msg.paymentData.data.b2b ?: false,
                                isInitialized = false,
                            ),
                            commands = actions,
                        )
                    }

                    is Resource2.Error,
                    is Resource2.Loading -> {
                        // The previous paymentData is overwritten by the Error or Loading value,
                        // unlike in the refresh branch below, which keeps the old data.
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData,
                            )
                        )
                    }
                }
            }

            is PaymentDataRefreshed -> {
                // A refresh differs from the first load in two ways. Its outcome is reported
                // through nonBlockingDraftUpdate events, and Error or Loading keeps the old
                // paymentData. No promo code check is done.
                when (msg.paymentData) {
                    is Resource2.Data -> {
                        val actions = buildList<CheckoutAction> {
                            when {
                                isB2bAvailable !is Resource.Success -> add(CheckoutAction.HideB2bInfo)
                                isB2bAvailable.data -> add(CheckoutAction.ShowB2bInfo)
                            }
                            // Restarts the ten-minute expiration timer, so the cycle of
                            // expiration, refresh and new timer repeats while this flow runs.
                            add(CheckoutAction.StartPaymentDataExpirationTimer(10.minutes))
                        }
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData,
                                isB2b = msg.paymentData.data.b2b ?: false,
                                isInitialized = false,
                                nonBlockingDraftUpdate = Determinate.RefreshEvent(),
                            ),
                            commands = actions,
                        )
                    }

                    is Resource2.Error -> {
                        // The refresh error is exposed only as an ErrorEvent, and the payment data
                        // already shown is left in place.
                        StateUpdate(
                            state = state.copy(
                                nonBlockingDraftUpdate = Determinate.ErrorEvent(msg.paymentData.error)
                            )
                        )
                    }

                    is Resource2.Loading -> {
                        // A pending refresh clears any previous refresh event instead of storing
                        // Loading.
                        StateUpdate(
                            state = state.copy(
                                nonBlockingDraftUpdate = Determinate.ClearEvent()
                            )
                        )
                    }
                }
            }

            is OnUtmMarkCleaned -> {
                // No state, effect or command results from this event.
                StateUpdate()
            }

            is StartOrderDetailsLoaded -> {
                // Success navigates to the order status screen, Failure maps the error to a
                // message or dialog, and every other value is only stored.
                when (msg.orderStart) {
                    is Resource.Success -> {
                        // The order status screen is opened with the orderId from the successful
                        // start result.
                        val effect = CheckoutEffect.OpenOrderStatus(msg.orderStart.data.orderId)
                        StateUpdate(
                            state = state.copy(
                                orderStart = msg.orderStart,
                            ),
                            effects = listOf(effect),
                            commands = null,
                        )
                    }

                    is Resource.Failure -> {
                        // The error is mapped to an effect by its type. An OrderStartError shows
                        // its own message text, an InvalidIntervalError shows the expired-interval
                        // dialog, and any other throwable is logged and converted with toUserText.
                        val effect = when (val throwable = msg.orderStart.error) {
                            is CheckoutGraphQLException.OrderStartError -> {
                                CheckoutEffect.ShowMessage(
                                    message = Text.StringText(throwable.message),
                                )
                            }

                            is CheckoutGraphQLException.InvalidIntervalError -> {
                                CheckoutEffect.ShowExpiredIntervalDialog
                            }

                            else -> {
                                // The stack trace is printed only for errors this branch does not
                                // recognise. The two known CheckoutGraphQLException cases are not
                                // logged.
                                printExceptionStacktrace(throwable)
                                CheckoutEffect.ShowMessage(
                                    message = throwable.toUserText(),
                                )
                            }
                        }

                        // The failed result is still stored in orderStart alongside the effect.
                        StateUpdate(
                            effects = listOf(effect),
                            state = state.copy(
                                orderStart = msg.orderStart,
                            ),
                            commands = null,
                        )
                    }

                    else -> {
                        StateUpdate(
                            state = state.copy(
                                orderStart = msg.orderStart,
                            ),
                            effects = null,
                            commands = null,
                        )
                    }
                }
            }

            is CheckoutMethodUpdated -> {
                // The whole StateUpdate for a checkout method change comes from checkoutTeaMapper,
                // given the payment data result and the current state.
                checkoutTeaMapper.reduce(
                    msg = msg.paymentData,
                    state = state,
                )
            }

            is CheckoutOptionUpdated -> {
                // Checkout option changes are delegated to the same mapper call as method changes.
                checkoutTeaMapper.reduce(
                    msg = msg.paymentData,
                    state = state,
                )
            }

            is CheckoutOptionSaveCardUpdated -> {
                // paymentMethodOneOffUpdateResource mirrors every state of this update.
                // paymentData is replaced only on Success, after conversion with toResult.
                when (msg.paymentData) {
                    is Resource.Success -> {
                        // The success value is converted with toResult before being stored in
                        // paymentData, and the original Resource is kept in
                        // paymentMethodOneOffUpdateResource.
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData.toResult(),
                                paymentMethodOneOffUpdateResource = msg.paymentData
                            )
                        )
                    }

                    is Resource.Failure -> {
                        StateUpdate(
                            state = state.copy(
                                paymentMethodOneOffUpdateResource = msg.paymentData
                            )
                        )
                    }

                    is Resource.Idle,
                    is Resource.Loading -> {
                        StateUpdate(
                            state = state.copy(
                                paymentMethodOneOffUpdateResource = msg.paymentData
                            )
                        )
                    }
                }
            }

            is IsB2bAvailableLoaded -> {
                // Availability is stored in every case, and only a successful true value can
                // trigger a command.
                when (msg.isB2bAvailable) {

                    is Resource.Success -> {
                        // This is a plain Boolean from the success value.
                        val isAvailable = msg.isB2bAvailable.data

                        // ShowB2bInfo is sent here only if payment data is already Data. If
                        // availability arrives first, the PaymentDataLoaded branch issues
                        // ShowB2bInfo later, once the data loads. Either order shows the info
                        // exactly once per load.
                        val actions = listOfNotNull(
                            CheckoutAction.ShowB2bInfo.takeIf { isAvailable && paymentData is Resource2.Data }
                        )
                        StateUpdate(
                            state = state.copy(isB2bAvailable = msg.isB2bAvailable),
                            commands = actions,
                        )
                    }

                    is Resource.Failure,
                    is Resource.Loading,
                    is Resource.Idle -> {
                        StateUpdate(
                            state = state.copy(isB2bAvailable = msg.isB2bAvailable),
                        )
                    }
                }
            }

            is PromoCodeUpdated -> {
                // Only a Data result replaces paymentData. promoCodeUpdateResource follows every
                // state through toResultState.
                when (msg.paymentData) {
                    is Resource2.Data -> {
                        StateUpdate(
                            state = state.copy(
                                paymentData = msg.paymentData,
                                promoCodeUpdateResource = msg.paymentData.toResultState(),
                            )
                        )
                    }

                    is Resource2.Error,
                    is Resource2.Loading -> {
                        StateUpdate(
                            state = state.copy(
                                promoCodeUpdateResource = msg.paymentData.toResultState(),
                            )
                        )
                    }
                }
            }

            is DefaultCustomerIdLoaded -> {
                // Success may start a new B2B token fetch. Failure shows an error and stores
                // nothing, and Idle or Loading only stores the id.
                when (msg.customerId) {
                    is Resource.Success -> {
                        val customerId = msg.customerId.data
                        // This is the customer id that the current payment data is already bound
                        // to. It is null when the payment data is not Data or has no B2B customer.
                        val currentCustomerId =
                            (paymentData as? Resource2.Data)?.data?.b2bCustomer?.customerId

                        // The token is fetched again unless the customer is unchanged and no token load is in progress
                        val actions = listOfNotNull(
                            CheckoutAction.FetchB2bToken(
                                shouldMutateB2b = currentCustomerId != customerId && state.isB2b,
                            ).takeIf {
                                // For example, if both ids are "A" and b2BInfo is Success, nothing
                                // is fetched. If both are "A" and b2BInfo is Loading, a fetch is
                                // issued with shouldMutateB2b false. If the ids are "A" and "B"
                                // and isB2b is true, a fetch is issued with shouldMutateB2b true.
                                !(currentCustomerId == customerId && b2BInfo !is Resource.Loading)
                            },
                        )
                        // customerId is stored before the token returns, so handleCustomerLoad can
                        // read it as Success when B2bTokenLoaded arrives.
                        StateUpdate(
                            state = state.copy(customerId = msg.customerId),
                            commands = actions,
                        )
                    }

                    is Resource.Failure -> {
                        StateUpdate(
                            effects = listOf(
                                CheckoutEffect.ShowMessage(
                                    Text.StringResourceText(R.string.error_b2b)
                                )
                            ),
                        )
                    }

                    is Resource.Idle,
                    is Resource.Loading -> {
                        StateUpdate(
                            state = state.copy(customerId = msg.customerId),
                        )
                    }
                }
            }

            is B2bTokenLoaded -> {
                // Delegates to the companion function that takes the loaded B2B info and decides
                // whether to fetch the customer or update the B2B customer directly.
                handleCustomerLoad(state, msg)
            }

            is OnSessionIdReached -> {
                // Only a Data session id is stored, so an error or a pending load keeps the
                // previous session id.
                when (msg.sessionId) {
                    is Resource2.Data -> {
                        StateUpdate(
                            state = state.copy(
                                sessionId = msg.sessionId
                            )
                        )
                    }

                    is Resource2.Error,
                    is Resource2.Loading -> {
                        StateUpdate()
                    }
                }
            }

            is CheckoutB2bStatusChanged -> {
                // Delegates the result of a B2B status change to the companion function below,
                // which may issue UpdateB2bCustomer.
                handlePaymentData(state, msg)
            }

            is PersonalDataDisclaimerLoaded -> {
                // A successful load both stores the disclaimer and opens it at once with its title
                // and text. Error and Loading change nothing.
                when (msg.disclaimer) {
                    is Resource2.Data -> {
                        StateUpdate(
                            state = state.copy(personalDataDisclaimer = msg.disclaimer.toResultState()),
                            effects = listOf(
                                CheckoutEffect.OpenPersonalDataDisclaimer(
                                    title = msg.disclaimer.data.title,
                                    text = msg.disclaimer.data.text,
                                )
                            )
                        )
                    }

                    is Resource2.Error,
                    is Resource2.Loading -> {
                        StateUpdate()
                    }
                }
            }

            is PaymentDataExpired -> {
                // Payment data is reloaded with the current credit-limit flag, which defaults to
                // false if not loaded. No state changes until the refreshed result arrives as
                // PaymentDataRefreshed.
                StateUpdate(
                    commands = listOf(
                        CheckoutAction.RefreshPaymentData(state.isCreditLimitActive.getSuccessValue() ?: false)
                    )
                )
            }

            is OnIntervalUpdate -> {
                // Delegates the result of an interval change to the companion function that stores
                // it and clears the locally selected interval.
                handlePaymentLoad(state, msg)
            }

            is IgnoreReplacementsOrderLoaded -> {
                // Only a Data result is unwrapped and stored, and other results are ignored.
                when (msg.ignoreReplacementsOrder) {
                    is Resource2.Data -> {
                        StateUpdate(
                            state = state.copy(
                                ignoreReplacementsOrder = msg.ignoreReplacementsOrder.data
                            )
                        )
                    }

                    is Resource2.Error,
                    is Resource2.Loading -> {
                        StateUpdate()
                    }
                }
            }

            is NewCheckoutOrderVariantLoaded -> {
                // getSuccessValue returns null for anything other than success, and then the elvis
                // operator yields an empty update.
                msg.isNewCheckoutOrder.getSuccessValue()?.let {
                    StateUpdate(
                        state = state.copy(isNewCheckoutOrder = it)
                    )
                } ?: StateUpdate()
            }

            is GazprombankAuthUrlLoaded -> {
                // Delegates the auth URL result to the companion function that opens it in a
                // custom tab or reports an error.
                handleCardToken(state, msg)
            }

            is GazprombankAddCardInfoReached -> {
                // Delegates the card-binding callback to the companion function that either sets
                // the payment method or refreshes payment data.
                handleCardAdded(state, msg)
            }

            is B2bServiceLoaded -> {
                // Stores the service result as it is, whatever its state.
                handleSimpleUpdate(state, msg)
            }

            is CreditLimitToggleLoaded -> {
                // Delegates credit-limit toggle results to handleToggleResult, which reloads
                // payment data once the toggle settles.
                handleToggleResult(state, msg)
            }
        }
    }

    /**
     * These functions take the state and one event and use no instance members, so they can be
     * called without a reducer instance.
     */
    companion object {
        /**
         * Copies msg.service into b2bService with no effect or command, whatever the result state.
         */
        fun handleSimpleUpdate(
            state: CheckoutState,
            msg: B2bServiceLoaded
        ) = StateUpdate(
            state  = state.copy(
                b2bService = msg.service
            )
        )

        /**
         * A pending toggle is only stored. Any settled result, success or error, is stored and
         * followed by GetPaymentData, because the payment data depends on the credit-limit flag.
         */
        fun handleToggleResult(
            state: CheckoutState,
            msg: CreditLimitToggleLoaded
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction>
        {
            val isCLActive = msg.isCreditLimitActive
            val newState = state.copy(isCreditLimitActive = isCLActive)

            return if (isCLActive is Resource2.Loading) {
                StateUpdate(state = newState, effects = null, commands = null)
            } else {
                // The flag for the request is the toggle's success value passed through toBoolean,
                // which is the same conversion used in the connectivity branch above.
                val actionValue = isCLActive.getSuccessValue().toBoolean()
                StateUpdate(
                    state = newState.copy(isCreditLimitActive = isCLActive),
                    effects = null,
                    commands = listOf(CheckoutAction.GetPaymentData(actionValue))
                )
            }
        }

        /**
         * The nullability of msg.token decides the outcome. A token sets the saved card as the
         * payment method and shows a success message. No token only reloads payment data, without
         * a message.
         */
        fun handleCardAdded(
            state: CheckoutState,
            msg: GazprombankAddCardInfoReached
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            // Both commands below carry this flag, and it is false when the credit-limit state has
            // not loaded successfully.
            val isCreditLimitActive = state.isCreditLimitActive.getSuccessValue() ?: false

            // The token is passed together with the literal payment method string
            // "card_recurring".
            val actions = if (msg.token != null) {
                listOf(
                    CheckoutAction.UpdatePaymentMethod(
                        paymentMethod = "card_recurring",
                        token = msg.token,
                        isCreditLimitActive = isCreditLimitActive,
                    )
                )
            } else {
                listOf(CheckoutAction.RefreshPaymentData(isCreditLimitActive))
            }

            val effects = if (msg.token != null) {
                listOf(
                    CheckoutEffect.ShowMessage(
                        message = Text.StringResourceText(R.string.card_added_successfully)
                    )
                )
            } else {
                emptyList()
            }

            // gazprombankAuthState is set to Loading in both outcomes, so a later auth URL result
            // is needed before it shows Success again.
            return StateUpdate(
                state = state.copy(
                    gazprombankAuthState = Resource.Loading()
                ),
                effects = effects,
                commands = actions
            )
        }

        /**
         * The auth URL is stored as Success and opened in a custom tab in the same update. An
         * error sets the auth state to Loading and shows the card error message. Loading produces
         * no state, effects or commands.
         */
        fun handleCardToken(
            state: CheckoutState,
            msg: GazprombankAuthUrlLoaded
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            return when (msg.authUrl) {
                is Resource2.Data -> {
                    StateUpdate(
                        state = state.copy(
                            gazprombankAuthState = Resource.Success(data = msg.authUrl.data)
                        ),
                        effects = listOf(
                            CheckoutEffect.OpenGazprombankCustomTab(url = msg.authUrl.data)
                        ),
                        commands = null,
                    )
                }
                is Resource2.Error -> {
                    StateUpdate(
                        state = state.copy(
                            gazprombankAuthState = Resource.Loading()
                        ),
                        effects = listOf(
                            CheckoutEffect.ShowMessage(
                                message = Text.StringResourceText(R.string.error_gazprombank_add_card)
                            )
                        ),
                        commands = null,
                    )
                }
                is Resource2.Loading -> {
                    StateUpdate(
                        state = null,
                        effects = null,
                        commands = null,
                    )
                }
            }
        }

        /**
         * On Success the next step depends on whether the default customer id is known. If it is,
         * the customer is fetched and the mutate flag is passed on to CustomerLoaded. If it is
         * not, a cached customer is used directly.
         */
        fun handleCustomerLoad(
            state: CheckoutState,
            msg: B2bTokenLoaded
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            return when (msg.b2bInfo) {
                is Resource.Success -> {
                    // The flag is copied so the buildList lambda below reads it from this event
                    // and not from later state.
                    val localShouldMutateB2b = msg.shouldMutateB2b

                    val actions = buildList {
                        // customerId was stored by the DefaultCustomerIdLoaded branch, and its
                        // state here decides which of the two paths runs.
                        when (val customerId = state.customerId) {
                            is Resource.Success -> {
                                add(
                                    CheckoutAction.FetchCustomer(
                                        customerId = customerId.data,
                                        shouldMutateB2b = localShouldMutateB2b
                                    )
                                )
                            }
                            else -> {
                                // Without a customer id, the B2B customer is updated only when a
                                // mutation was requested and a customer is already cached.
                                // Otherwise the list stays empty.
                                if (localShouldMutateB2b) {
                                    state.customer.getValueOrNull()?.let { customer ->
                                        add(
                                            CheckoutAction.UpdateB2bCustomer(
                                                b2bCustomer = B2bCustomerMapper.toB2bCustomer(
                                                    customer = customer,
                                                    b2BInfo = msg.b2bInfo.data
                                                ),
                                                isCreditLimitActive = state.isCreditLimitActive.getSuccessValue()
                                                    ?: false
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The new b2BInfo is stored in the same update as the commands. The
                    // CustomerLoaded branch then finds it as Success when the fetched customer
                    // arrives.
                    StateUpdate(
                        state = state.copy(b2BInfo = msg.b2bInfo),
                        commands = actions
                    )
                }
                is Resource.Failure -> {
                    // b2BInfo is not updated on failure, so its previous value stays, including a
                    // Loading value. The DefaultCustomerIdLoaded check at 457 reads that value.
                    StateUpdate(
                        effects = listOf(
                            CheckoutEffect.ShowMessage(
                                Text.StringResourceText(R.string.error_b2b)
                            )
                        ),
                        commands = null
                    )
                }
                is Resource.Idle,
                is Resource.Loading -> {
                    StateUpdate(
                        state = state.copy(b2BInfo = msg.b2bInfo),
                        effects = null,
                        commands = null
                    )
                }
            }
        }

        /**
         * On Data, paymentData, isB2b and b2bCustomer are all refreshed, and an UpdateB2bCustomer
         * command is added only when the payment data still needs its B2B customer.
         */
        fun handlePaymentData(
            state: CheckoutState,
            msg: CheckoutB2bStatusChanged
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            return when (msg.paymentData) {
                is Resource2.Data -> {
                    val localPaymentData = msg.paymentData.data
                    val actions = mutableListOf<CheckoutAction>()

                    // All four conditions are required. The payment data must mark B2B without a
                    // customer, and customer and b2BInfo must both be loaded. state.isB2b here is
                    // the user's switch (OnB2bEnabledChanged sets it before ChangeB2bStatus), not
                    // yet this event's b2b flag, which is copied in below.
                    val needsUpdate = localPaymentData.b2b == true && localPaymentData.b2bCustomer == null
                    // For example, with b2b = true, b2bCustomer = null, a loaded customer and
                    // b2BInfo, and the switch on, one UpdateB2bCustomer is issued. With b2b =
                    // false, no command is issued.
                    if (needsUpdate && state.customer is Resource.Success
                        && state.b2BInfo is Resource.Success && state.isB2b
                    ) {
                        actions.add(
                            CheckoutAction.UpdateB2bCustomer(
                                b2bCustomer = B2bCustomerMapper.toB2bCustomer(
                                    state.customer.data,
                                    state.b2BInfo.data
                                ),
                                isCreditLimitActive = state.isCreditLimitActive.getSuccessValue()
                                    ?: false
                            )
                        )
                    }

                    // isB2b is overwritten with the server's flag after the check above, and a
                    // null flag counts as false.
                    StateUpdate(
                        state = state.copy(
                            paymentData = msg.paymentData,
                            isB2b = msg.paymentData.data.b2b ?: false,
                            b2bCustomer = msg.paymentData.toResultState()
                        ),
                        commands = actions
                    )
                }
                is Resource2.Error -> {
                    StateUpdate(
                        state = state.copy(b2bCustomer = msg.paymentData.toResultState())
                    )
                }
                is Resource2.Loading -> {
                    // A pending status change resets b2bCustomer to Idle, not Loading.
                    StateUpdate(
                        state = state.copy(b2bCustomer = Resource.Idle())
                    )
                }
            }
        }

        /**
         * On Success or Failure the locally selected interval is cleared and the outcome is
         * recorded in updatingInterval. Only Success replaces paymentData.
         */
        fun handlePaymentLoad(
            state: CheckoutState,
            msg: OnIntervalUpdate
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            return when (msg.result) {
                is Resource.Success -> {
                    // The result data is wrapped in Resource2.Data to match the type of
                    // paymentData. OnUpdatedIntervalSaved receives the same data.
                    StateUpdate(
                        state = state.copy(
                            paymentData = Resource2.Data(msg.result.data),
                            localSelectedIntervalId = null,
                            updatingInterval = msg.result,
                        ),
                        commands = null,
                        effects = listOf(CheckoutEffect.OnUpdatedIntervalSaved(msg.result.data)),
                    )
                }
                is Resource.Failure -> {
                    // The old paymentData is kept, and the error is shown through toUserText.
                    StateUpdate(
                        state = state.copy(
                            localSelectedIntervalId = null,
                            updatingInterval = msg.result,
                        ),
                        effects = listOf(
                            CheckoutEffect.ShowMessage(
                                msg.result.error.toUserText()
                            )
                        ),
                        commands = null,
                    )
                }
                else -> {
                    // Idle and Loading are only recorded in updatingInterval, and
                    // localSelectedIntervalId keeps its value until the request settles.
                    StateUpdate(
                        state = state.copy(updatingInterval = msg.result),
                        effects = null,
                        commands = null,
                    )
                }
            }
        }
    }
}
