/*
 * Assembles the store behind the card-editing sheet. A StateMachine is built from the reducer in
 * storeSetup, an initial state seeded with the given cards, a command mapper, and a transition
 * listener that forwards state changes to lifetimeTrackedServices. StoreImpl wraps it with
 * storeSetup.config. EditCardsUiStateMapper, which is the only user of cardCache, and a starting
 * CheckoutEditCardsUiState are handed to the base class for the UI side. Clicks from the sheet
 * enter the store as CloseAction and OnRemoveCardClick dispatches.
 */
package app.metro.digital.leto.metro_android.checkout_flow.cards_edit

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.CardAction
import unnamed.CardCache
import unnamed.CheckoutDialogAction
import unnamed.CheckoutEditCardsCommand
import unnamed.CheckoutEditCardsState
import unnamed.CheckoutEditCardsUiState
import unnamed.CloseAction
import unnamed.CommandMapperAdapter
import unnamed.EditCardsCommandMapper
import unnamed.EditCardsInitialState
import unnamed.EditCardsUiStateMapper
import unnamed.InitialStateProvider
import unnamed.LifetimeTrackedServices
import unnamed.OnRemoveCardClick
import unnamed.StoreSetup
import unnamed.TransitionListenerAdapter

internal class CheckoutEditCardsViewModel(
    cards: List<CheckoutPaymentMethod>,
    cardCache: CardCache,
    storeSetup: StoreSetup,
    lifetimeTrackedServices: LifetimeTrackedServices,
) : BaseViewModel<
        CheckoutEditCardsState,
        CheckoutEditCardsUiState,
        CardAction,
        CheckoutDialogAction,
        CheckoutEditCardsCommand
        >(
    StoreImpl(
        StateMachine(
            storeSetup.reducer,
            InitialStateProvider(EditCardsInitialState(0, cards)),
            CommandMapperAdapter(1, EditCardsCommandMapper(0)),
            // Reports failed card removals through the error handler
            TransitionListenerAdapter(1, lifetimeTrackedServices::onStateTransition),
        ),
        storeSetup.config
    ),
    EditCardsUiStateMapper(0, cardCache),
    CheckoutEditCardsUiState(0),
) {

    fun onCloseClick() {
        dispatch(CloseAction, true)
    }

    // The clicked row is dispatched as it is; how the removal proceeds is left to the reducer from
    // storeSetup.
    fun onRemoveCardClick(card: CheckoutEditCardsUiState.CardItem) {
        dispatch(OnRemoveCardClick(card), true)
    }
}
