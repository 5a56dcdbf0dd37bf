/*
 * Runs the B2B registration screen as a state machine: each action is mapped to a StateUpdate
 * holding a state, a list of one-off events and a list of commands for other code to run. The main
 * path starts with VerifyCompany, which issues VerifyCompanyRegister. A refresh result then asks
 * for GetCardholderInfo, and a successful cardholder result issues SendDynamicRegistrationEvent
 * and SaveCardHolderInfo. A refresh on the save result emits OnRegistrationCompleted. Separately,
 * activating the screen requests a temporary token when none is held as data, a token that arrives
 * as data becomes cookies for the cookie manager, and error results along the chain emit
 * OnRegistrationFailed.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import unnamed.B2bRegistrationAction
import unnamed.B2bRegistrationEffects
import unnamed.B2bRegistrationState
import unnamed.CardholderResult
import unnamed.Determinate
import unnamed.OnCardholderInfoReached
import unnamed.OnCardholderInfoSaved
import unnamed.OnScreenIsActiveChanged
import unnamed.OnTmpTokenReached
import unnamed.OnVerifyCompanyRegistrationInfoReached
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import unnamed.ShopIdInfoReached
import com.metro.tea.core.reducer.StateUpdate
import unnamed.VerifyCompany
import unnamed.getNestedValue

class RegistrationReducer(
    private val effects: B2bRegistrationEffects
) : Reducer<B2bRegistrationState, B2bRegistrationAction, B2bRegistrationEvent, B2bRegistrationCommand> {

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun reduce(state: B2bRegistrationState, action: B2bRegistrationAction): StateUpdate<B2bRegistrationState, B2bRegistrationEvent, B2bRegistrationCommand> {
        // The when is returned as a value, so every inner when must cover all cases; adding a
        // Determinate or Resource subtype stops this from compiling until a branch is added.
        return when (action) {
            // work with state actions
            is VerifyCompany -> {
                // The loading flag is set before VerifyCompanyRegister is queued, and only the
                // failure branches below switch it off again.
                StateUpdate(
                    state.copy(isLoading = true),
                    null,
                    listOf(B2bRegistrationCommand.VerifyCompanyRegister)
                )
            }

            is OnScreenIsActiveChanged -> {
                val updatedState = state.copy(isScreenActive = action.isActive)
                // A token is requested only when the screen becomes active and the held token is
                // not Resource.Data. For example, a held Error or Loading value queues another
                // GetTmpToken, while an existing Data value queues nothing.
                if (action.isActive) {
                    if (state.tmpToken is Resource.Data) {
                        StateUpdate(updatedState, null, null)
                    } else {
                        StateUpdate(updatedState, null, listOf(B2bRegistrationCommand.GetTmpToken))
                    }
                } else {
                    StateUpdate(updatedState, null, null)
                }
            }

            is ShopIdInfoReached -> {
                // The action's shopId value is stored as phoneNumber, which later feeds the phone
                // cookie and the saved cardholder.
                StateUpdate(state.copy(phoneNumber = action.shopId), null, null)
            }

            // verify company registration info reached result
            is OnVerifyCompanyRegistrationInfoReached -> {
                when (val verifyCompanyEvent = action.result) {
                    is Determinate.ErrorEvent -> {
                        val updatedState = state.copy(isLoading = false)
                        StateUpdate(
                            updatedState,
                            listOf(B2bRegistrationEvent.OnRegistrationFailed),
                            null
                        )
                    }

                    is Determinate.RefreshEvent -> {
                        // A successful verification goes straight on to fetching the cardholder;
                        // the state slot is null and isLoading is not changed here.
                        StateUpdate(
                            null,
                            null,
                            listOf(B2bRegistrationCommand.GetCardholderInfo)
                        )
                    }

                    is Determinate.ClearEvent -> {
                        // A clear result turns loading back on without queuing any work.
                        StateUpdate(state.copy(isLoading = true), null, null)
                    }
                }
            }

            // init cookie manager
            is OnTmpTokenReached -> {
                // The token is stored whatever its kind, but cookies are built only for
                // Resource.Data. The phone cookie reads phoneNumber from state at this moment, so
                // a ShopIdInfoReached handled afterwards does not reach it.
                val updatedState = state.copy(tmpToken = action.tmpToken)
                val effects = buildList {
                    if (action.tmpToken is Resource.Data) {
                        add(
                            B2bRegistrationEvent.InitCookieManager(
                                arrayOf(
                                    "metro_app_phone=${updatedState.phoneNumber}; Domain=.retail.example; Path=/; SameSite=None; Secure",
                                    "tmp_tk=${updatedState.tmpToken.getNestedValue()}; Domain=.retail.example; Path=/; HttpOnly; SameSite=None; Secure"
                                )
                            )
                        )
                    }
                }
                StateUpdate(updatedState, effects, null)
            }


            // get cardholder info reached result
            is OnCardholderInfoReached -> {
                when (val cardholderInfo = action.cardholderInfo) {
                    is Resource.Data -> {
                        when (val result = cardholderInfo.data) {
                            is CardholderResult.Success -> {
                                // The phone number held in state replaces the one in the fetched
                                // cardholder, and the cardholder's id is kept in state as
                                // cardHolderId.
                                val updatedCardHolder = result.cardholder.copy(
                                    phoneNumber = state.phoneNumber
                                )
                                val cardholderId = updatedCardHolder.cardholderId
                                // The two commands are listed in order, the dynamic registration
                                // event first and then the save of the updated cardholder.
                                StateUpdate(
                                    state.copy(
                                        cardHolderId = cardholderId
                                    ),
                                    null,
                                    listOf(
                                        B2bRegistrationCommand.SendDynamicRegistrationEvent(cardholderId),
                                        B2bRegistrationCommand.SaveCardHolderInfo(updatedCardHolder)
                                    )
                                )
                            }

                            else -> {
                                // A non-success result switches loading off and reports a
                                // failed registration.
                                StateUpdate(
                                    state.copy(isLoading = false),
                                    listOf(B2bRegistrationEvent.OnRegistrationFailed),
                                    null
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        // A failed fetch reports OnRegistrationFailed with a null state slot, so
                        // isLoading is not reset in this branch.
                        StateUpdate(
                            null,
                            listOf(B2bRegistrationEvent.OnRegistrationFailed),
                            null
                        )
                    }

                    is Resource.Loading -> {
                        // A loading result yields an update with no state, events or commands.
                        StateUpdate(null, null, null)
                    }
                }
            }

            // save cardholder info result
            is OnCardholderInfoSaved -> {
                when (val saveCardholderEvent = action.result) {
                    is Determinate.ErrorEvent -> {
                        val updatedState = state.copy(isLoading = false)
                        StateUpdate(
                            updatedState,
                            listOf(B2bRegistrationEvent.OnRegistrationFailed),
                            null
                        )
                    }

                    is Determinate.RefreshEvent -> {
                        // A refresh after saving is the last step and emits
                        // OnRegistrationCompleted.
                        StateUpdate(
                            null,
                            listOf(B2bRegistrationEvent.OnRegistrationCompleted),
                            null
                        )
                    }

                    is Determinate.ClearEvent -> {
                        // As with verification, a clear result during save turns loading back on.
                        StateUpdate(state.copy(isLoading = true), null, null)
                    }
                }
            }

        }
    }

}
