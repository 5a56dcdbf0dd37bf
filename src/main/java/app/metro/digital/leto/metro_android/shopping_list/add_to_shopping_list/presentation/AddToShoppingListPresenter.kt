/*
 * Drives the add-to-shopping-list screen with a state machine wrapped in a store. Its reducer
 * sends UI events and command results to two reducers from the dependencies, and its start state
 * and start commands come from the params. Every state is mapped into rows for the view, and every
 * side effect opens a dialog. View calls become messages in a subject, which passes them to
 * store.dispatch after dropping quick repeats. The store is declared before the subject, so it
 * exists before the init block subscribes.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dropRepeatsWithin
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListDependencies
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListCommand
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListEffect
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.AddToShoppingListItem
import unnamed.AddToShoppingListState
import unnamed.AddToShoppingListUiMapper
import unnamed.AddToShoppingListUiState
import unnamed.Resource
import unnamed.ShoppingListAddView
import www.metro.com.R

@InjectViewState
class AddToShoppingListPresenter(
    dependencies: AddToShoppingListDependencies,
    uiMapper: AddToShoppingListUiMapper,
    params: AddToShoppingListParams,
) : BaseMvpPresenter<ShoppingListAddView>() {

    /**
     * Subscriptions to states and side effects are registered before store.bind(), which runs
     * last.
     */
    @Suppress("UNCHECKED_CAST")
    val store = StateMachine(
        // Screen events go to the event reducer, command results to the items reducer.
        Reducer<AddToShoppingListState, ShoppingListMessage, ShoppingListEffect, ShoppingListCommand> { state, message ->
            when (message) {
                is ShoppingListMessage.UiEvent -> dependencies.eventReducer.reduce(state, message)
                is ShoppingListMessage.Result2 -> dependencies.itemsReducer.reduce(state, message)
            } as StateUpdate<AddToShoppingListState, ShoppingListEffect, ShoppingListCommand>
        },
        // Nothing is loaded at first; a list given with the product (a list just made for it) is
        // being changed from the start.
        { AddToShoppingListState(params, Resource.Idle(), setOfNotNull(params.shoppingListId)) },
        // The lists are observed; the product goes into the given list.
        {
            // listOfNotNull drops the add command when no list id is given. With id 7 there are
            // two commands, the subscription and AddToShoppingList(info, 7). With null there is
            // only the subscription.
            listOfNotNull(
                ShoppingListCommand.SubscribeToMutableShoppingListUpdates,
                params.shoppingListId?.let { ShoppingListCommand.AddToShoppingList(params.shoppingListProductInfo, it) },
            )
        },
        // (The analytics event of a checked list, sent through the profile use case, is not in the build.)
        null,
    ).let { stateMachine ->
        StoreImpl(stateMachine, dependencies.viewStateMapper).also { store ->
            disposables.add(
                stateMachine.states
                    .map { state ->
                        val lists = state.listsResource.dataOrNull()
                        // The row list is rebuilt from scratch on each state emission, so it
                        // always matches the latest state. While the lists are not loaded,
                        // dataOrNull gives null and orEmpty leaves only the first row.
                        AddToShoppingListUiState(
                            buildList {
                                // The create-new-list row always comes first and has a null id,
                                // which tells it apart from the real lists.
                                add(
                                    AddToShoppingListItem(
                                        shoppingListId = null,
                                        name = uiMapper.context.getString(R.string.new_list),
                                        iconRes = R.drawable.ic_shopping_list_create_40,
                                        hasCollaborators = false,
                                        isUpdating = false
                                    )
                                )
                                // Rows for the loaded lists follow, one per list, in the order the
                                // resource holds them.
                                addAll(
                                    lists.orEmpty().map { listWithArticles ->
                                        val shoppingListItem = listWithArticles.shoppingListItem
                                        // The article is read from the state's params rather than
                                        // the constructor's params, though both come from the same
                                        // object at start.
                                        val article = state.params.shoppingListProductInfo.article
                                        // The arguments are positional. The seventh is true when
                                        // any product in the list has the same article. The eighth
                                        // is true for master or shared lists. The last is true
                                        // while the list id is in updatingShoppingListsIds, as the
                                        // params list is from the start.
                                        AddToShoppingListItem(
                                            shoppingListItem.id,
                                            shoppingListItem.name,
                                            if (shoppingListItem.isDefault) {
                                                // The default list gets the favourite icon; every
                                                // other list gets the plain one.
                                                R.drawable.ic_shopping_list_favourite_40
                                            } else {
                                                R.drawable.ic_shopping_list_40
                                            },
                                            shoppingListItem.isShared,
                                            shoppingListItem.isActive,
                                            shoppingListItem.isDefault,
                                            listWithArticles.products.any { it.article == article },
                                            shoppingListItem.isMaster || shoppingListItem.isShared,
                                            state.updatingShoppingListsIds.contains(shoppingListItem.id)
                                        )
                                    }
                                )
                            }
                        )
                    }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribeBy(
                        onNext = viewState::showProducts,
                        onError = RxThrowable.logError(logger)
                    )
            )

            // Side effects skip the io scheduler and are only moved to the main thread before each
            // one goes to showAddDialog.
            disposables.add(
                stateMachine.sideEffects
                    .observeOn(schedulers.mainThread)
                    .subscribeBy(
                        onNext = viewState::showAddDialog,
                        onError = RxThrowable.logError(logger)
                    )
            )

            // The disposable from bind joins the others, so clearing the disposables also stops
            // the store.
            disposables.add(store.bind())
        }
    }

    /**
     * View events go through this subject rather than straight into the store, so the repeat
     * filter below applies to all of them.
     */
    val actions: PublishSubject<ShoppingListMessage> = PublishSubject.create()

    init {
        // A message equal to the previous one within 300 ms of it is dropped; a different message
        // (another list, another event) always passes.
        disposables.add(
            actions.dropRepeatsWithin(300)
                .subscribeBy(
                    onNext = store::dispatch
                )
        )
    }

    /**
     * Each view method only emits a message. The result returns to the view through the states
     * subscription above.
     */
    fun shoppingListItemClicked(item: AddToShoppingListItem) = actions.onNext(ShoppingListMessage.UiEvent.ShoppingListItemClicked(item))

    /**
     * The checked flag travels with the item, so the reducer sees both the list and the new
     * checkbox value.
     */
    fun shoppingListItemChecked(item: AddToShoppingListItem, isChecked: Boolean) =
        actions.onNext(ShoppingListMessage.UiEvent.ShoppingListItemChecked(item, isChecked))

    fun openShoppingListsClicked() = actions.onNext(ShoppingListMessage.UiEvent.OnOpenShoppingListsClicked)

    interface Factory {
        // Only the params are passed here; whatever implements the factory supplies the
        // dependencies and the mapper.
        fun create(params: AddToShoppingListParams): AddToShoppingListPresenter
    }
}
