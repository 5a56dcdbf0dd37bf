/*
 * Turns checkout UI events into StateUpdate values, each carrying an optional new CheckoutState, a
 * list of CheckoutEffect for the screen (dialogs, navigation, messages) and a list of
 * CheckoutAction for follow-up work such as loading or updating the payment method, interval or
 * promo code. Most branches first read state.paymentData as a Resource and act only when it holds
 * data; otherwise they return an update with all three slots null. Payment-option clicks go
 * through the local buildPaymentMethodProviderHandler, which either hands adding a card to one of
 * the PaymentProviderHandlers or records the chosen option or method. Several events are passed to
 * CheckoutTeaMapper instead of being built here, and most actions carry the credit-limit flag,
 * which falls back to false when state.isCreditLimitActive has no success value.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation

import android.content.Context

import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsParam
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.PaymentProvider
import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData
import app.metro.digital.leto.metro_android.core.Text

import unnamed.AddCardContext
import unnamed.B2bCustomerMapper
import unnamed.CheckoutState
import unnamed.CheckoutTeaMapper
import unnamed.PaymentProviderHandlers
import com.metro.tea.core.reducer.Reducer
import unnamed.ReplacementOptionComparator
import unnamed.RequestState
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.getOrNull
import unnamed.getSuccessValue
import unnamed.orZero

import www.metro.com.R

/**
 * Several branches redeclare paymentData, state or address locally, often narrowing the outer
 * Resource to its success value or to a nested field; the suppression keeps those shadowing
 * declarations from raising warnings.
 */
@Suppress("NAME_SHADOWING")
class CheckoutActionReducer(val context: Context, val stateUpdater: CheckoutTeaMapper) :
    Reducer<CheckoutState, CheckoutEvent.CheckoutUiEvent, CheckoutEffect, CheckoutAction> {

    /**
     * The when below is an expression without an else branch, so it must cover every
     * CheckoutUiEvent subtype; adding an event type requires a new branch here.
     */
    override fun reduce(
        state: CheckoutState,
        event: CheckoutEvent.CheckoutUiEvent
    ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
        // Both values are read once from the incoming state; branches that need a narrower form
        // redeclare paymentData under the same name.
        val updatingInterval = state.updatingInterval
        val paymentData = state.paymentData

        // Needs paymentData to hold a success value with a non-null interval and
        // interval.paymentOptions; if any is missing the click produces an update with every slot
        // null. The AddCard id goes to a provider handler, and any other id is matched against the
        // interval's options and their methods.
        fun buildPaymentMethodProviderHandler(
            state: CheckoutState,
            event: CheckoutEvent.CheckoutUiEvent.OnPaymentMethodClick,
        ): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
            // Kept as a Resource and only unwrapped when an action is built, so a missing value
            // becomes false at that point.
            val isCreditLimitActiveResource = state.isCreditLimitActive
            val paymentData = state.paymentData.getSuccessValue()
                ?: return StateUpdate(null, null, null)

            val interval = paymentData.interval
                ?: return StateUpdate(null, null, null)

            val intervalPaymentOptions = interval.paymentOptions
                ?: return StateUpdate(null, null, null)

            val clickedPaymentMethodId = event.optionId

            // PaymentMethodType.AddCard.value is compared directly with the clicked id; no option
            // lookup happens for this path.
            if (clickedPaymentMethodId == PaymentMethodType.AddCard.value) {
                // Adding a card is refused unless gazprombankAuthState is Initial;
                // OnReturnedFromPayment resets it to Initial, which lets this path run again.
                val isGazprombankIdle =
                    state.gazprombankAuthState is RequestState.Initial
                if (!isGazprombankIdle) return StateUpdate(null, null, null)
                // The handler always works with the option whose id is "card_recurring"; when the
                // interval offers no such option the click has no effect.
                val sbpPaymentOption = intervalPaymentOptions
                    .find { paymentOption -> paymentOption.id == "card_recurring" }
                    ?: return StateUpdate(null, null, null)

                // A null providerId becomes an empty string, which is only rejected below for the
                // GAZPROMBANK provider.
                val gazprombankOrderId: String = interval.providerId
                    ?: ""

                val handlerContext =
                    AddCardContext(state, sbpPaymentOption, paymentData, gazprombankOrderId)
                // Looks up the enum entry by id; an unmatched id maps to PaymentProvider.UNKNOWN,
                // so the when below still gets a value.
                val providerHandler = sbpPaymentOption.paymentProviderId.let { providerId ->
                    PaymentProvider.entries.find { paymentProvider -> paymentProvider.id == providerId }
                        ?: PaymentProvider.UNKNOWN
                }

                // The GAZPROMBANK handler is never called without an order id; the other providers
                // receive the empty string as it is.
                if (providerHandler == PaymentProvider.GAZPROMBANK && gazprombankOrderId.isEmpty()) {
                    return StateUpdate(null, null, null)
                }
                // The handler's StateUpdate is returned as it is; this reducer adds no state,
                // effect or action of its own on this path.
                return when (providerHandler) {
                    PaymentProvider.CLOUDPAYMENTS -> PaymentProviderHandlers.cloudPayments.handle(
                        handlerContext
                    )

                    PaymentProvider.GAZPROMBANK -> PaymentProviderHandlers.gazprombank.handle(
                        handlerContext
                    )

                    PaymentProvider.UNKNOWN -> PaymentProviderHandlers.unknownProvider.handle(
                        handlerContext
                    )
                }
            } else {
                // Clicking the option that is already selected returns an empty update, so no
                // second update action is emitted for it.
                if (paymentData.paymentOptionId == clickedPaymentMethodId) return StateUpdate(
                    null,
                    null,
                    null
                )
                // The clicked id may be a method id rather than an option id, so the current
                // method is checked as well.
                if (paymentData.paymentMethodId == clickedPaymentMethodId) return StateUpdate(
                    null,
                    null,
                    null
                )

                // Options are scanned in order, and within each option a matching method id is
                // checked before the option's own id; the first match returns. For example,
                // clicking method "m1" inside option "card_recurring" stores paymentOptionId
                // "card_recurring" and paymentMethodId "m1" and emits
                // UpdatePaymentMethod("card_recurring", "m1", flag).
                intervalPaymentOptions.forEach { option ->
                    val method = option.methods?.find { it.id == clickedPaymentMethodId }
                    val paymentMethodId = method?.id
                    if (paymentMethodId != null) {
                        // event.optionId is the same value as clickedPaymentMethodId, which is
                        // also the id of the method that was found.
                        val updatedPaymentData = paymentData.copy(
                            paymentOptionId = option.id,
                            paymentMethodId = event.optionId
                        )
                        // Unlike the address and comment branches, this wraps the data without
                        // passing paymentData's timestamp on.
                        val newPaymentDataResource = Resource.Data(updatedPaymentData)
                        // The draft update carries the selection that was active before this click
                        val newState = state.copy(
                            paymentData = newPaymentDataResource,
                            nonBlockingDraftUpdate = paymentData.paymentMethodId
                                ?: paymentData.paymentOptionId
                        )
                        val isCreditLimitActive = isCreditLimitActiveResource.getSuccessValue() ?: false
                        // The new selection is written to state at once while UpdatePaymentMethod
                        // is emitted, so the screen shows the choice before the action's result
                        // comes back.
                        return StateUpdate(
                            newState,
                            null,
                            listOf(
                                CheckoutAction.UpdatePaymentMethod(
                                    option.id,
                                    paymentMethodId,
                                    isCreditLimitActive
                                )
                            )
                        )
                    } else if (option.id == clickedPaymentMethodId) {
                        // The "cash_atm" option is never stored as the selection here; it only
                        // opens a dialog with that option's description and leaves state
                        // unchanged.
                        if (option.id == "cash_atm") return StateUpdate(
                            null,
                            listOf(
                                CheckoutEffect.OpenDialogCashAtm(option.description)
                            ),
                            null
                        )

                        // Choosing a whole option clears any method chosen before, so
                        // paymentMethodId is null until a method inside the option is picked.
                        val updatedPaymentData = paymentData.copy(
                            paymentOptionId = event.optionId,
                            paymentMethodId = null
                        )
                        val newPaymentDataResource = Resource.Data(updatedPaymentData)
                        val newState = state.copy(
                            paymentData = newPaymentDataResource,
                            nonBlockingDraftUpdate = paymentData.paymentMethodId
                                ?: paymentData.paymentOptionId
                        )
                        val isCreditLimitActive = isCreditLimitActiveResource.getSuccessValue() ?: false
                        return StateUpdate(
                            newState,
                            null,
                            listOf(
                                CheckoutAction.UpdatePaymentOption(
                                    option.id,
                                    isCreditLimitActive
                                )
                            )
                        )
                    }
                }
                // An id that matches no option or method in the interval changes nothing.
                return StateUpdate(null, null, null)
            }
        }

        return when (event) {
            // Reuses the click path with a synthetic "cash_atm" click, so the cash dialog only
            // opens when the interval lists an option with that id and it isn't already the
            // selected option.
            CheckoutEvent.CheckoutUiEvent.OnSelectPaymentOptionByCash -> buildPaymentMethodProviderHandler(
                state,
                CheckoutEvent.CheckoutUiEvent.OnPaymentMethodClick("cash_atm", PaymentMethodType.Unknown)
            )

            is CheckoutEvent.CheckoutUiEvent.OnAddressDetailsChanged -> {
                // Only a Data resource is rewritten with the event's address and errors; Loading
                // and Error pass through unchanged before going to withPaymentState.
                val updatedPaymentData = when (paymentData) {
                    is Resource.Loading -> paymentData
                    is Resource.Data -> try {
                        Resource.Data(
                            paymentData.timestamp,
                            paymentData.data.copy(
                                address = event.address.address,
                                errors = event.address.errors
                            )
                        )
                    } catch (e: Throwable) {
                        // If building the copy throws, the failure is kept as an Error resource
                        // with the original timestamp instead of escaping the reducer.
                        Resource.Error(paymentData.timestamp, e)
                    }

                    is Resource.Error -> paymentData
                }
                stateUpdater.withPaymentState(state, updatedPaymentData)
            }

            // Submitting opens the address editor with the current address and does nothing when
            // paymentData isn't Data or has no address.
            CheckoutEvent.CheckoutUiEvent.OnSubmitClicked -> {
                val address = (paymentData as? Resource.Data)?.data?.address
                    ?: return StateUpdate(null, null, null)
                StateUpdate(
                    null,
                    listOf(
                        CheckoutEffect.OpenEditAddressDetails(address)
                    ),
                    null
                )
            }

            is CheckoutEvent.CheckoutUiEvent.OnOpenShippingMethodPickerClicked ->
                StateUpdate(
                    null,
                    listOf(
                        CheckoutEffect.OpenShippingMethodPicker()
                    ),
                    null
                )

            is CheckoutEvent.CheckoutUiEvent.OnCourierCommentUpdated -> {
                // Only Data is handled; a missing address or comment opens the dialog with an
                // empty string.
                if (paymentData !is Resource.Data) return StateUpdate(null, null, null)
                val comment = paymentData.data.address?.comment
                StateUpdate(
                    null,
                    listOf(
                        CheckoutEffect.OpenEditCourierCommentDialog(comment ?: "")
                    ),
                    null
                )
            }

            is CheckoutEvent.CheckoutUiEvent.OnEditCardsClick -> {
                // Collects the methods of the "card_recurring" option that have a card attached;
                // any missing link in the chain yields null and the dialog stays closed.
                val data = paymentData.getSuccessValue()
                val interval = data?.interval
                val intervalGroups = interval?.paymentOptions
                val cardsGroup = intervalGroups?.find { it.id == "card_recurring" }

                val cards = cardsGroup?.methods?.filter { it.card != null }
                // The edit-cards dialog opens only when at least one such card exists.
                if (cards != null && cards.isNotEmpty()) {
                    StateUpdate(
                        null,
                        listOf(
                            CheckoutEffect.OpenEditCardsDialog(CheckoutEditCardsParam(cards))
                        ),
                        null
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnCreditCardAdded -> {
                // After a card is added the state is left alone; the action asks for the
                // "card_recurring" option with an empty method id.
                val isCreditLimitActive =
                    state.isCreditLimitActive.getSuccessValue() ?: false
                val action = CheckoutAction.UpdatePaymentMethod(
                    "card_recurring",
                    "",
                    isCreditLimitActive
                )
                StateUpdate(null, null, listOf(action))
            }

            is CheckoutEvent.CheckoutUiEvent.OnRecipientClick -> {
                // The recipient dialog needs both a success value and a non-null contact; either
                // missing gives an empty update.
                val paymentData = paymentData.getSuccessValue()
                    ?: return StateUpdate(null, null, null)
                val recipient = paymentData.contact
                    ?: return StateUpdate(null, null, null)
                StateUpdate(
                    null,
                    listOf(
                        CheckoutEffect.OpenEditRecipientDialog(recipient)
                    ),
                    null
                )
            }

            is CheckoutEvent.CheckoutUiEvent.OnRecipientUpdated -> {
                // The event already carries the complete payment data, so the mapper builds the
                // update from it.
                stateUpdater.withPaymentData(state, event.paymentData)
            }

            // A null promo code is passed to the input as an empty string; without loaded data
            // nothing opens.
            CheckoutEvent.CheckoutUiEvent.OnPromoCodeRequested -> {
                val data = (paymentData as? Resource.Data)?.data
                if (data != null) {
                    val promoCode = data.promocode ?: ""
                    StateUpdate(null, listOf(CheckoutEffect.OpenPromoCodeInput(promoCode)), null)
                } else {
                    StateUpdate(null, null, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnPromoCodeUpdated -> {
                stateUpdater.withPaymentData(state, event.paymentData)
            }

            is CheckoutEvent.CheckoutUiEvent.OnReplacementOptionUpdated -> {
                // Like the recipient and promo-code updates, the new payment data from the event
                // goes straight to the mapper.
                stateUpdater.withPaymentData(state, event.paymentData)
            }

            is CheckoutEvent.CheckoutUiEvent.OnPaymentMethodClick -> {
                buildPaymentMethodProviderHandler(state, event)
            }

            // Only loaded data is handled: without an interval a message is shown, and with one
            // the error dialog is cleared and the interval reloaded, in that order within one
            // action list.
            CheckoutEvent.CheckoutUiEvent.OnDismissClicked -> {
                when (paymentData) {
                    is Resource.Data -> {
                        val interval = paymentData.data.interval
                        if (interval == null) {
                            val effects = listOf(
                                CheckoutEffect.ShowMessage(Text.StringResourceText(R.string.interval_not_available))
                            )
                            StateUpdate(null, effects, null)
                        } else {
                            val commands =
                                listOf(CheckoutAction.ClearErrorDialog, CheckoutAction.LoadInterval)
                            StateUpdate(null, null, commands)
                        }
                    }

                    else -> {
                        StateUpdate(null, null, null)
                    }
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnRemovePromoCode -> {
                // The flag comes from isCreditLimitActive, as in the other actions, and the state
                // itself isn't changed.
                val isB2bActive =
                    state.isCreditLimitActive.getSuccessValue() ?: false
                val action = CheckoutAction.UpdatePromoCode(isB2bActive)
                StateUpdate(null, null, listOf(action))
            }

            is CheckoutEvent.CheckoutUiEvent.OnCommentUpdated -> {
                // The comment can only be edited on an existing address; without one the event has
                // no effect.
                val address = (paymentData as? Resource.Data)?.data?.address
                if (address == null) StateUpdate(null, null, null) else {
                    // The event's comment replaces the one on the address while the rest of the
                    // address is kept.
                    val address = address.copy(comment = event.comment.comment)
                    val updatedPaymentData = when (paymentData) {
                        is Resource.Loading -> paymentData
                        is Resource.Data -> try {
                            Resource.Data(
                                paymentData.timestamp,
                                paymentData.data.copy(address = address, errors = event.comment.errors)
                            )
                        } catch (e: Throwable) {
                            Resource.Error(paymentData.timestamp, e)
                        }

                        is Resource.Error -> paymentData
                    }
                    // The result of withPaymentState is the StateUpdate returned for this branch,
                    // not a CheckoutState.
                    val state = stateUpdater.withPaymentState(state, updatedPaymentData)
                    state
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnReloadRequired -> {
                // Reload requests before state.isInitialized are ignored; OnRefreshClicked below
                // rebuilds the state whether or not it is initialized.
                if (!state.isInitialized) StateUpdate(null, null, null) else {
                    val newState = stateUpdater.buildTeaState(state)
                    newState
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnRefreshClicked -> {
                stateUpdater.buildTeaState(state)
            }

            is CheckoutEvent.CheckoutUiEvent.OnSaveCardToggle -> {
                // The stored methodOneOff is the opposite of the toggle: switching saving on means
                // methodOneOff false. For example, stored true and isSaveCard true gives false,
                // which differs, so state is updated and UpdateSaveCardToggle(false, flag) is
                // emitted; stored false gives no update.
                val data = paymentData.getSuccessValue()
                val isSaveCard = data?.methodOneOff
                val methodOneOff = !event.isSaveCard
                // A null stored value (no loaded data) or an unchanged value produces no update
                // and no action.
                if (isSaveCard == null || isSaveCard == methodOneOff) {
                    StateUpdate(null, null, null)
                } else {
                    val newPaymentState = when (paymentData) {
                        is Resource.Loading -> paymentData
                        is Resource.Data -> try {
                            Resource.Data(
                                paymentData.timestamp,
                                paymentData.data.copy(methodOneOff = methodOneOff)
                            )
                        } catch (e: Throwable) {
                            Resource.Error(paymentData.timestamp, e)
                        }

                        is Resource.Error -> paymentData
                    }
                    // The new flag is written to state before the action is sent, as with
                    // payment-method selection.
                    val newState = state.copy(paymentData = newPaymentState)
                    val isCreditLimitActive =
                        state.isCreditLimitActive.getSuccessValue() ?: false
                    val action =
                        CheckoutAction.UpdateSaveCardToggle(methodOneOff, isCreditLimitActive)
                    StateUpdate(newState, null, listOf(action))
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnBackPressed -> {
                // Back navigation is only an effect; state is left as it is.
                StateUpdate(null, listOf(CheckoutEffect.NavigateBack), null)
            }

            is CheckoutEvent.CheckoutUiEvent.OnChangeIntervalClick -> {
                // The replacements dialog needs loaded data, an interval, its replacementOption
                // list and a selectedReplacementOption; any one missing gives an empty update.
                val paymentData = paymentData.getSuccessValue()
                if (paymentData == null) StateUpdate(null, null, null) else {
                    val interval = paymentData.interval
                    if (interval == null) StateUpdate(null, null, null) else {
                        var availableReplacementOptions = interval.replacementOption
                        if (availableReplacementOptions == null) StateUpdate(null, null, null) else {
                            val currentSelectedReplacementOptionId =
                                paymentData.selectedReplacementOption
                            if (currentSelectedReplacementOptionId == null) StateUpdate(
                                null,
                                null,
                                null
                            ) else {
                                // state.swapReplacementOptions decides between a fixed reordering
                                // and sorting with ReplacementOptionComparator.
                                if (state.swapReplacementOptions) {
                                    // Second and third options trade places, the rest keep their order
                                    if (availableReplacementOptions.size >= 3) {
                                        // For example, [A, B, C, D] becomes [A, C, B, D]; lists of
                                        // fewer than three options keep their order. A new list is
                                        // built, so the interval's own list isn't reordered.
                                        availableReplacementOptions = listOf(
                                            availableReplacementOptions[0],
                                            availableReplacementOptions[2],
                                            availableReplacementOptions[1]
                                        ) + availableReplacementOptions.drop(3)
                                    }
                                } else {
                                    // sortedWith returns a new sorted list, so the interval's
                                    // stored list keeps its order.
                                    availableReplacementOptions =
                                        availableReplacementOptions.sortedWith(ReplacementOptionComparator(0))
                                }
                                StateUpdate(
                                    null,
                                    listOf(
                                        CheckoutEffect.OpenReplacements(
                                            availableReplacementOptions,
                                            currentSelectedReplacementOptionId
                                        )
                                    ),
                                    null
                                )
                            }
                        }
                    }
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnExtraForWeightDisclaimerClick -> {
                // Opening the disclaimer needs no data, so it works in any paymentData state.
                StateUpdate(
                    null,
                    listOf(
                        CheckoutEffect.OpenExtraForWeightDisclaimer
                    ),
                    null
                )
            }

            is CheckoutEvent.CheckoutUiEvent.OnB2bEnabledChanged -> {
                // b2bCustomer is built only when both the customer and b2BInfo resources yield
                // values; otherwise null goes into the action.
                val isB2b = event.isB2b
                val customerResponse =
                    state.customer.getOrNull()
                val b2BInfo = state.b2BInfo?.getOrNull()
                val b2bCustomer = if (customerResponse != null && b2BInfo != null) {
                    B2bCustomerMapper.toB2bCustomer(
                        customerResponse,
                        b2BInfo
                    )
                } else {
                    null
                }
                // The new isB2b value and an Idle b2bStatusChange are stored right away, together
                // with the ChangeB2bStatus action.
                val newState =
                    state.copy(isB2b = isB2b, b2bStatusChange = RequestState.Idle())
                val isCreditLimitActive =
                    state.isCreditLimitActive.getSuccessValue() ?: false
                val action = CheckoutAction.ChangeB2bStatus(isB2b, b2bCustomer, isCreditLimitActive)

                StateUpdate(newState, null, listOf(action))
            }

            is CheckoutEvent.CheckoutUiEvent.OnLegalEntityInfoClicked -> {
                // Only navigation happens here; choosing the legal entity is handled elsewhere.
                StateUpdate(null, listOf(CheckoutEffect.NavigateToSelectLegalEntity), null)
            }

            is CheckoutEvent.CheckoutUiEvent.OnIntervalUpdated -> {
                // The interval editor doesn't open while updatingInterval is Idle.
                if (updatingInterval is RequestState.Idle) {
                    StateUpdate(null, null, null)
                } else {
                    val paymentData = paymentData.getSuccessValue()
                        ?: return StateUpdate(null, null, null)
                    val interval = paymentData.interval
                        ?: return StateUpdate(null, null, null)
                    // A null totals or productsCount becomes 0 through orZero before it goes into
                    // IntervalSelectorData.
                    val totalGrams = paymentData.totals?.productsCount
                    val totalGramsInteger = orZero(totalGrams)
                    val data = IntervalSelectorData(
                        totalGramsInteger,
                        interval,
                        paymentData.availableIntervals
                    )

                    val effects = listOf(
                        CheckoutEffect.OpenEditIntervalDialog(
                            data
                        )
                    )
                    StateUpdate(null, effects, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnUpdatedIntervalSaved -> {
                // Here the local paymentData is the current interval, not the whole payment data.
                val id = event.intervalId
                val paymentData = paymentData.getSuccessValue()?.interval
                    ?: return StateUpdate(null, null, null)
                // No update is sent while updatingInterval is Idle or when the saved id equals the
                // current interval's intervalId, so choosing the same interval again does nothing.
                if (updatingInterval is RequestState.Idle || paymentData.intervalId == id) {
                    StateUpdate(null, null, null)
                } else {
                    // The chosen id is kept in localSelectedIntervalId while UpdateInterval is
                    // pending.
                    val newState = state.copy(localSelectedIntervalId = id)
                    val isCreditLimitActive =
                        state.isCreditLimitActive.getSuccessValue() ?: false
                    StateUpdate(
                        newState,
                        null,
                        listOf(
                            CheckoutAction.UpdateInterval(
                                id,
                                isCreditLimitActive
                            )
                        )
                    )
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnIntervalUpdatedPayment -> {
                // The payment data from the event replaces whatever Resource was there, including
                // Loading or Error, and is also sent back to the screen as an
                // OnUpdatedIntervalSaved effect.
                val payment = event.paymentData
                val newState = state.copy(paymentData = Resource.Data(payment))
                val effects = listOf(
                    CheckoutEffect.OnUpdatedIntervalSaved(
                        payment
                    )
                )
                StateUpdate(newState, effects, null)
            }

            is CheckoutEvent.CheckoutUiEvent.OnOpenPurchaseTermsClicked -> {
                // Terms open only when the loaded data has purchaseTerms; the title comes from the
                // string resource through context.
                val terms = paymentData.getSuccessValue()?.purchaseTerms
                if (terms != null) {
                    StateUpdate(
                        null,
                        listOf(
                            CheckoutEffect.OpenPurchaseTerms(
                                context.getString(R.string.purchase_terms_title),
                                terms
                            )
                        ),
                        null
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnOpenPersonalDataClicked -> {
                // A disclaimer that was never loaded or failed is requested again; once loaded it
                // opens directly, and any other RequestState does nothing.
                when (val disclaimer = state.personalDataDisclaimer) {
                    is RequestState.Initial, is RequestState.Failure -> {
                        StateUpdate(null, null, listOf(CheckoutAction.LoadPersonalDataDisclaimer))
                    }

                    is RequestState.Success -> {
                        val disclaimerData = disclaimer.data
                        StateUpdate(
                            null,
                            listOf(
                                CheckoutEffect.OpenPersonalDataDisclaimer(
                                    disclaimerData.title,
                                    disclaimerData.disclaimer,
                                )
                            ),
                            null
                        )
                    }

                    else -> StateUpdate(null, null, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnPaymentDataUpdated -> {
                stateUpdater.withPaymentData(state, event.paymentData)
            }

            is CheckoutEvent.CheckoutUiEvent.OnCheckoutResumed -> {
                // Resuming the checkout changes nothing here.
                StateUpdate(null, null, null)
            }

            is CheckoutEvent.CheckoutUiEvent.OnTopUpBalanceClick -> {
                // A missing top-up gives an empty url and transactionId, and a blank url stops the
                // web view from opening.
                val topUp = state.balance.getSuccessValue()?.topUp
                val url = topUp?.url ?: ""
                val transactionId = topUp?.transactionId ?: ""
                if (url.isNotBlank()) {
                    // isTopUpOpened is set so that OnReturnedFromPayment knows a refresh is needed
                    // when the user comes back.
                    val newState = state.copy(isTopUpOpened = true)
                    StateUpdate(
                        newState,
                        listOf(
                            CheckoutEffect.OpenTopUpBalanceWebView(
                                url,
                                transactionId
                            )
                        ),
                        null
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }

            is CheckoutEvent.CheckoutUiEvent.OnReturnedFromPayment -> {
                // A return is acted on only after a top-up was opened or gazprombankAuthState
                // reached Success; any other return is ignored.
                if (!state.isTopUpOpened && state.gazprombankAuthState !is RequestState.Success) {
                    StateUpdate(null, null, null)
                } else {
                    // Both markers are reset together, so a second return without a new payment
                    // produces no extra refresh, and the add-card path can start again.
                    val newState = state.copy(
                        gazprombankAuthState = RequestState.Initial(),
                        isTopUpOpened = false
                    )
                    val isCreditLimitActive =
                        state.isCreditLimitActive.getSuccessValue() ?: false
                    StateUpdate(
                        newState,
                        null,
                        listOf(CheckoutAction.RefreshAfterPayment(isCreditLimitActive))
                    )
                }
            }
        }
    }

}
