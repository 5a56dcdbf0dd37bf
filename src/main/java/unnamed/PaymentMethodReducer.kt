/*
 * Reduces card-editing actions into state changes, dialog effects and remove commands. A remove
 * click first asks for confirmation, and confirmation emits a RemoveCard command. The resulting
 * CardRemoved event then updates the card list and the set of loading ids. Loading ids are added
 * on a clear event and removed on both refresh and error.
 */
package unnamed

import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod
import app.metro.digital.leto.metro_android.core.Text
import www.metro.com.R

/**
 * Pure reducer: it reads only the given state and action and returns a StateUpdate, leaving side
 * effects to the returned effects and commands.
 */
class PaymentMethodReducer : ReducerT<CheckoutEditCardsState, CardAction, CheckoutDialogAction, CardCommand> {
    override fun reducer(
        state: CheckoutEditCardsState,
        action: CardAction
    ): StateUpdate<CheckoutEditCardsState, CheckoutDialogAction, CardCommand> {
        val cards: List<CheckoutPaymentMethod> = state.cards
        val loadingCardsIds = state.loadingCardsIds
        return when (action) {
            is CloseRequested -> StateUpdate(
                effects = listOf(CheckoutDialogAction.Close)
            )
            is OnRemoveCardClick -> {
                // A card with a null id is compared as an empty string. If no card matches, an
                // empty StateUpdate leaves the state unchanged and emits nothing.
                val card = cards.find { (it.id ?: "") == action.card.id }
                    ?: return StateUpdate()

                StateUpdate(
                    effects = listOf(CheckoutDialogAction.ShowConfirmDialog(card))
                )
            }
            is RemoveCardConfirmed -> {
                // A card without an id cannot be removed, so the action is dropped.
                val id = action.card.id
                    ?: return StateUpdate()
                StateUpdate(
                    commands = listOf(CardCommand.RemoveCard(id))
                )
            }
            is CardRemoved -> {
                val (determinate, cardId) = action
                when (determinate) {
                    is Determinate.RefreshEvent -> {
                        // Example: cards [A, B] with cardId A gives [B] and effects [SetResult];
                        // removing the only card gives an empty list and [SetResult, Close].
                        val newCards = cards.filter { it.id != cardId }
                        val effects = buildList {
                            add(CheckoutDialogAction.SetResult)
                            if (newCards.isEmpty()) {
                                add(CheckoutDialogAction.Close)
                            }
                        }
                        StateUpdate(
                            state = state.copy(
                                cards = newCards,
                                loadingCardsIds = loadingCardsIds.minus(cardId)
                            ),
                            effects = effects
                        )
                    }
                    is Determinate.ErrorEvent -> {
                        // An error the mapper cannot resolve falls back to the generic
                        // unknown-error string. The card stays in the list.
                        val message = failureOf(NetworkErrorMapper, determinate.error)
                            ?: R.string.unknown_error
                        StateUpdate(
                            state = state.copy(
                                loadingCardsIds = loadingCardsIds.minus(cardId)
                            ),
                            effects = listOf(
                                CheckoutDialogAction.ShowMessage(Text.StringResourceText(message))
                            )
                        )
                    }
                    is Determinate.ClearEvent -> {
                        // Marks the card as loading by adding its id to loadingCardsIds.
                        StateUpdate(
                            state = state.copy(
                                loadingCardsIds = loadingCardsIds + cardId
                            )
                        )
                    }
                }
            }
        }
    }
}
