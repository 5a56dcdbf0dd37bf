/*
 * Turns each result intent from the profile screen into a StateUpdate that carries an optional new
 * ProfileState, one-off screen effects (ProfileScreenAction) and follow-up commands
 * (ProfileAction). Most results copy one value into a single state field. A few results start more
 * work: a new cardholder id reloads Fasol and Alcoguru data, and a card binding result reloads the
 * balance, email, B2B and Metropolis data. A 401 on the card list requests logout, and an active
 * Fasol state with an idle banner starts a banner fetch. The card held before the update is read
 * once and used to compare cardholder ids and to refocus that card after a failed binding.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.BindCardError
import app.metro.digital.leto.metro_android.account.creditcards.domain.UpdateCreditCardError
import app.metro.digital.leto.metro_android.core.toText

import retrofit2.HttpException

import unnamed.LoadState
import unnamed.ProfileState
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource
import unnamed.asState
import unnamed.getOrNull
import unnamed.isNotNullOrEmpty
import unnamed.toInteger
import unnamed.toStoreId

/**
 * Holds no fields, so each reduce call depends only on the state and intent passed in.
 */
class ProfileReducer : Reducer<ProfileState, ProfileIntent.Result, ProfileScreenAction, ProfileAction> {
    /**
     * Several branches return a null state, and some return empty or null effect and command
     * lists, so callers must handle both null and empty lists.
     */
    override fun reduce(
        state: ProfileState,
        intent: ProfileIntent.Result
    ): StateUpdate<ProfileState, ProfileScreenAction, ProfileAction> {
        // Read from the incoming state before any copy, so later branches compare against and
        // refocus the card as it was before this intent.
        val oldCard = state.creditCard

        // Each branch builds its own StateUpdate; the binding-error branches exit early with
        // return from reduce instead of yielding a value from the when.
        return when (intent) {
            is ProfileIntent.Result.OnOrderTopUpActiveUpdated ->
                StateUpdate(state = state.copy(isOrderTopUpActive = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.ActiveCreditCardState -> {
                // A Loading value yields a null state, so the card resource already stored is not
                // replaced by a loading placeholder.
                when (val creditCard = intent.value) {
                    is Resource.Loading -> StateUpdate(state = null, effects = null, commands = null)
                    else -> {
                        val newState = state.copy(creditCard = creditCard)
                        // Example: old id 5 and new id 7 emit both reload commands; old and new
                        // ids both null (for instance Error followed by Error) emit none; null to
                        // 7 emits both.
                        val old = oldCard.getOrNull()?.cardholderId
                        val new = newState.creditCard.getOrNull()?.cardholderId
                        val actions = buildList<ProfileAction> {
                            if (old != new) {
                                add(ProfileAction.GetFasolState)
                                add(ProfileAction.UpdateAlcoguruStatus)
                            }
                        }
                        // The commands list is empty when the cardholder id did not change.
                        StateUpdate(state = newState, effects = null, commands = actions)
                    }
                }
            }
            is ProfileIntent.Result.FocusedCreditCardState ->
                StateUpdate(state = state.copy(focusedCard = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.EmailConfirmState ->
                StateUpdate(state = state.copy(emailConfirmState = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.MetropoliaBalanceReceived ->
                StateUpdate(state = state.copy(metropoliaBalance = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.MetropolisState ->
                StateUpdate(state = state.copy(metropolisState = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.B2BServiceStateReceived ->
                StateUpdate(state = state.copy(b2bServiceState = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.FasolActiveState ->
                StateUpdate(state = state.copy(fasolActive = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.CreditCardsReceived -> {
                // The received resource is stored whatever its kind; only Data also collapses the
                // card list and resets the selection to index 0.
                val newState = state.copy(creditCards = intent.value)
                when (val creditCards = intent.value) {
                    is Resource.Data -> StateUpdate(
                        state = newState.copy(isCardsExpanded = false, selectedCardIndex = 0),
                        effects = null,
                        commands = null
                    )
                    is Resource.Error -> {
                        // Only an HttpException with code 401 adds a command; any other error is
                        // just stored in creditCards.
                        val error = creditCards.error
                        when {
                            // An unauthorized response logs the user out
                            error is HttpException && error.code() == 401 ->
                                StateUpdate(state = newState, effects = null, commands = listOf(ProfileAction.Logout))
                            else -> StateUpdate(state = newState, effects = null, commands = null)
                        }
                    }
                    is Resource.Loading -> StateUpdate(state = newState, effects = null, commands = null)
                }
            }
            is ProfileIntent.Result.NotificationsReceived ->
                StateUpdate(state = state.copy(notifications = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.CouponsCountReached ->
                StateUpdate(state = state.copy(couponsCount = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.CardBindingReceived -> {
                // The card and result are stored together as a pair for every outcome, including
                // Loading.
                val newState = state.copy(
                    cardBinding = intent.card to intent.result
                )
                when (val result = intent.result) {
                    is Resource.Data -> {
                        // On success the balance is set to Loading before its reload command runs.
                        // ClearOrderTopUp is added only if top-up was active in the state before
                        // this intent, and listOfNotNull drops it otherwise.
                        StateUpdate(
                            state = newState.copy(
                                metropoliaBalance = Resource.Loading()
                            ),
                            effects = null,
                            commands = listOfNotNull(
                                ProfileAction.LoadMetropoliaBalance,
                                ProfileAction.LoadEmailConfirmState,
                                ProfileAction.LoadB2bServiceState,
                                ProfileAction.LoadMetropolisState,
                                if (state.isOrderTopUpActive) ProfileAction.ClearOrderTopUp else null
                            )
                        )
                    }
                    is Resource.Error -> {
                        // FocusCard of the previous card is added first, so it comes before the
                        // error effect. When the previous card has no data, only the error effect
                        // is sent.
                        val actions = mutableListOf<ProfileScreenAction>()
                        oldCard.getOrNull()?.let {
                            actions.add(ProfileScreenAction.FocusCard(it))
                        }
                        when (val error = result.error) {
                            is BindCardError -> {
                                // A message that passes isNotNullOrEmpty is shown as a toast;
                                // otherwise the whole error goes to DisplayError.
                                actions.add(
                                    error.message.takeIf { it.isNotNullOrEmpty() }?.let {
                                        ProfileScreenAction.ShowToast(it.toText())
                                    } ?: ProfileScreenAction.DisplayError(error)
                                )
                                return StateUpdate(
                                    state = newState,
                                    effects = actions,
                                    commands = null
                                )
                            }
                            is UpdateCreditCardError -> {
                                // Unlike the other errors, this case also sets the balance to
                                // Loading and sends the same four reloads as a success, but never
                                // ClearOrderTopUp. Only the cause is passed to DisplayError.
                                actions.add(
                                    ProfileScreenAction.DisplayError(error.cause)
                                )
                                return StateUpdate(
                                    state = newState.copy(
                                        metropoliaBalance = Resource.Loading()
                                    ),
                                    effects = actions,
                                    commands = listOf(
                                        ProfileAction.LoadMetropoliaBalance,
                                        ProfileAction.LoadEmailConfirmState,
                                        ProfileAction.LoadB2bServiceState,
                                        ProfileAction.LoadMetropolisState
                                    )
                                )
                            }
                            else -> {
                                // Any other error shows a generic error and issues no reloads.
                                actions.add(ProfileScreenAction.DisplayError(error))
                                return StateUpdate(
                                    state = newState,
                                    effects = actions,
                                    commands = null
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        // A pending binding only records the pair, so the UI can show the card as
                        // in progress.
                        StateUpdate(state = newState, effects = null, commands = null)
                    }
                }
            }
            is ProfileIntent.Result.CardFocusingReceived -> {
                // The previous cardholder id is compared with intent.card to decide whether this
                // focus means a different card.
                val old = oldCard.getOrNull()?.cardholderId
                val result = intent.result
                // A card flow starts only when focusing produced Data and intent.card differs from
                // the previous cardholder id. Example: previous id 5 and intent.card 5 give no
                // flow, even when the result is Data.
                val cardFlow = if (result is Resource.Data && old != intent.card) {
                    ProfileAction.CardFlowAction.CardFlowStart(result.data)
                } else {
                    null
                }
                // cardBinding is always overwritten. With a flow it becomes the flow's card paired
                // with Loading bonuses; without one it becomes null, which clears any earlier
                // binding. cardResult is updated in every case.
                state.copy(
                    cardBinding = cardFlow?.let { it.card to Resource.Loading<CreditCardBonuses>() },
                    cardResult = intent.result.asState<_, Throwable>()
                ).let { newState ->
                    StateUpdate(
                        state = newState,
                        effects = null,
                        commands = listOfNotNull(
                            cardFlow
                        )
                    )
                }
            }
            is ProfileIntent.Result.LogoutCompleted ->
                StateUpdate(
                    state = null,
                    effects = listOf(ProfileScreenAction.RestartApp),
                    commands = null
                )
            is ProfileIntent.Result.OrderTopUpDisabled ->
                StateUpdate(
                    state = null,
                    effects = listOf(ProfileScreenAction.OpenOrderTopUpDisabledMessage),
                    commands = null
                )
            is ProfileIntent.Result.NoOpUpdate ->
                StateUpdate(state = state.copy(pendingUpdate = null), effects = null, commands = null)
            is ProfileIntent.Result.AddressInfoUpdated ->
                StateUpdate(state = state.copy(address = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.AddressInfoUpdated2 ->
                StateUpdate(state = state.copy(addressDetails = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.AlcoguruStatusReached ->
                StateUpdate(state = state.copy(alcoguruStatus = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.BringAFriendState ->
                StateUpdate(state = state.copy(bringAFriend = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.UserInfoReceived ->
                StateUpdate(state = state.copy(userInfo = intent.value), effects = null, commands = null)
            is ProfileIntent.Result.FasolBannerReached ->
                when (intent.value) {
                    is Resource.Data,
                    is Resource.Error,
                    is Resource.Loading -> StateUpdate(
                        state = state.copy(
                            fasolBanner = intent.value.asState<_, Throwable>()
                        ),
                        effects = null,
                        commands = null
                    )
                }
            is ProfileIntent.Result.FasolState ->
                when (val fasolState = intent.value) {
                    is Resource.Data -> {
                        // A Data result that does not start a banner fetch returns a null state,
                        // so fasolBanner keeps its current value.
                        when {
                            // The banner is requested only while it is still Idle. After a
                            // Loading, Data or Error banner state, later Fasol updates do not
                            // fetch it again.
                            fasolState.data.isActive && state.fasolBanner is LoadState.Idle -> {
                                // The banner is set to Loading together with the request, so a
                                // second active Fasol result finds it no longer Idle and sends no
                                // duplicate GetFasolBanner. The store id comes from the saved
                                // address, which may be null.
                                StateUpdate(
                                    state = state.copy(
                                        fasolBanner = LoadState.Loading()
                                    ),
                                    effects = null,
                                    commands = listOf(
                                        ProfileAction.GetFasolBanner(
                                            state.address?.toInteger().toStoreId()
                                        )
                                    )
                                )
                            }
                            else -> StateUpdate(
                                state = null,
                                effects = null,
                                commands = null
                            )
                        }
                    }
                    is Resource.Error -> StateUpdate(
                        state = state.copy(
                            fasolBanner = LoadState.Error(fasolState.error)
                        ),
                        effects = null,
                        commands = null
                    )
                    is Resource.Loading -> StateUpdate(state = null, effects = null, commands = null)
                }
        }
    }
}
