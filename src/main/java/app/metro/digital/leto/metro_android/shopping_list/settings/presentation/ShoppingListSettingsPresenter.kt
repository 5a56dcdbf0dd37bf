/*
 * Runs the settings screen of one shopping list as a state machine and turns its state into the
 * settings entries the view shows. The init block wires everything: a reducer routes each message
 * to the components' model or update, and a StateMachine starts from an empty state with a load
 * command for the given list id. A StoreImpl pairs that machine with the components' runtime.
 * States are mapped to entries off the main thread and delivered on it, side effects go straight
 * to the view, and user messages enter through events, are throttled, and are dispatched to the
 * store.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.model.ShoppingListSettingsIds
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsCommand
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsComponents
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsEffect
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import unnamed.ShoppingListSettingsItem
import unnamed.ShoppingListSettingsShareItem
import unnamed.ShoppingListSettingsState
import unnamed.ShoppingListSettingsUiState
import unnamed.ShoppingSettingsView

import www.metro.com.R

@InjectViewState
class ShoppingListSettingsPresenter(
    components: ShoppingListSettingsComponents,
    shoppingListId: Int,
) : BaseMvpPresenter<ShoppingSettingsView>() {
    /**
     * Entry point for the view's messages; as a PublishSubject it replays nothing, so each message
     * reaches only the throttled subscription made at the end of init.
     */
    val events = PublishSubject.create<ShoppingListSettingsMsg>()

    init {
        // The user's actions go to the components' model, the commands' results to their update.
        @Suppress("UNCHECKED_CAST")
        val update = Reducer<ShoppingListSettingsState, ShoppingListSettingsMsg, ShoppingListSettingsEffect, ShoppingListSettingsCommand> { state, message ->
            when (message) {
                is ShoppingListSettingsMsg.UserAction -> components.model.reduce(state, message)
                is ShoppingListSettingsMsg.Loaded -> components.update.reduce(state, message)
            } as StateUpdate<ShoppingListSettingsState, ShoppingListSettingsEffect, ShoppingListSettingsCommand>
        }
        // Nothing is loaded at first; the first command observes the list.
        val stateMachine = StateMachine(
            update,
            { ShoppingListSettingsState() },
            { setOf(ShoppingListSettingsCommand.LoadShoppingListInfo(shoppingListId)) },
            null,
        )
        // Messages from events are dispatched to this store, and its bind subscription is kept in
        // disposables with the others.
        val store = StoreImpl(stateMachine, components.runtime)

        // Errors are logged through RxThrowable; in Rx an error ends the subscription, so later
        // states would no longer reach the view.
        stateMachine.states
            // Builds the settings entries available for the current shopping list
            .map { state: ShoppingListSettingsState ->
                val shoppingListItem = state.shoppingListsInfo.dataOrNull()?.shoppingListItem
                // Entries depend on the flags isDefault, isMaster, isShared, isMutable and
                // isActive of the loaded list, and appear in the order they are added.
                val items = if (shoppingListItem != null) {
                    // Example: a non-default master list gets the share toggle, send link, rename,
                    // duplicate, set as default, delete, and clear if mutable; a default master
                    // list that is mutable gets only duplicate, set as default and clear.
                    buildList {
                        // The share toggle needs a list that is not default and is master; it
                        // carries the current shared flag and whether the state is updating.
                        if (!shoppingListItem.isDefault && shoppingListItem.isMaster) {
                            add(ShoppingListSettingsShareItem(shoppingListItem.isShared, state.isUpdating))
                        }
                        // Send link and delete share this condition: any non-default list, master
                        // or not.
                        if (!shoppingListItem.isDefault) {
                            add(
                                ShoppingListSettingsItem(
                                    ShoppingListSettingsIds.SEND_LINK,
                                    R.string.shopping_list_settings_send_link,
                                    R.drawable.ic_share_24,
                                    true,
                                )
                            )
                        }
                        if (!shoppingListItem.isDefault && shoppingListItem.isMaster) {
                            add(
                                ShoppingListSettingsItem(
                                    ShoppingListSettingsIds.RENAME,
                                    R.string.shopping_list_settings_rename,
                                    R.drawable.ic_edit_pen_24,
                                    true,
                                )
                            )
                        }
                        // Duplicate is the only entry added for every loaded list.
                        add(
                            ShoppingListSettingsItem(
                                ShoppingListSettingsIds.DUPLICATE,
                                R.string.shopping_list_settings_duplicate,
                                R.drawable.ic_ds_copy_24,
                                true,
                            )
                        )
                        // Its last argument is !isActive, so for the active list this entry is
                        // built with false, for an inactive shared list with true.
                        if (shoppingListItem.isMaster || shoppingListItem.isShared) {
                            add(
                                ShoppingListSettingsItem(
                                    ShoppingListSettingsIds.SET_AS_DEFAULT,
                                    R.string.shopping_list_settings_set_as_default,
                                    R.drawable.ic_star_stroke_24,
                                    !shoppingListItem.isActive,
                                )
                            )
                        }
                        // Only isMutable decides this entry, so a default list can show it too.
                        if (shoppingListItem.isMutable) {
                            add(
                                ShoppingListSettingsItem(
                                    ShoppingListSettingsIds.CLEAR,
                                    R.string.shopping_list_settings_clear,
                                    R.drawable.ic_clear_circle_24,
                                    true,
                                )
                            )
                        }
                        if (!shoppingListItem.isDefault) {
                            add(
                                ShoppingListSettingsItem(
                                    ShoppingListSettingsIds.DELETE,
                                    R.string.shopping_list_settings_delete,
                                    R.drawable.ic_trash_delete_24,
                                    true,
                                )
                            )
                        }
                    }
                } else {
                    // While no list data is available, the view gets an empty entry list.
                    emptyList()
                }
                ShoppingListSettingsUiState(items)
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = viewState::showMessage,
            )
            .also { disposables.add(it) }

        // Side effects are not moved to the io scheduler, only observed on the main thread before
        // reaching the view.
        stateMachine.sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = viewState::showSettings,
            )
            .also { disposables.add(it) }
        disposables.add(store.bind())

        // Only the first message in each 300 ms window passes, whatever its type: messages at 0,
        // 100 and 250 ms yield one dispatch, and one at 350 ms passes again.
        events
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribeBy {
                store.dispatch(it)
            }
            .also { disposables.add(it) }
    }

    /**
     * Builds a presenter for one shopping list id; the components come from the implementation.
     */
    interface Factory {
        fun create(shoppingListId: Int): ShoppingListSettingsPresenter
    }
}
