/*
 * Turns the shopping-list store's states into screen view states and passes its side effects to
 * the view, both rendered on the main thread. The store is built from listId. UI clicks enter
 * through a subject, are throttled and are then dispatched to the store. Every subscription and
 * the store binding join the shared disposables, so they are released together.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListStoreBuilder
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.Resource
import unnamed.ScreenView
import unnamed.ShoppingListDiff
import unnamed.ShoppingListsState
import unnamed.SkeletonViewItem
import unnamed.SliderItem
import unnamed.ViewItem2
import unnamed.ViewState
import www.metro.com.R

/**
 * The shopping lists screen. [listId] is a shared list's hash (or null): its list is offered to
 * the customer first. (The screen's analytics event, sent through the card holder tracker on the
 * first lists, is another generation's and not in the build.)
 */
class ShoppingListPresenter(
    val listId: String?,
    storeBuilder: ShoppingListStoreBuilder
) : BaseMvpPresenter<ScreenView>() {

    /**
     * Every UI event enters here; the click methods push into it instead of dispatching straight
     * to the store, so the throttle covers all of them.
     */
    val actions = PublishSubject.create<ShoppingListEvent>()

    val store = storeBuilder.create(listId)

    init {
        // Consecutive equal states are dropped. isContentScreen is true while a shared list is
        // being accepted or while fetchedShoppingList is still Idle.
        store.stateMachine.states
            .distinctUntilChanged()
            .map { state ->
                ViewState(
                    viewStateItems = buildList<ViewItem2> {
                        // Failure and Idle add no items, and Loading adds one shimmer skeleton.
                        addAll(
                            when (val shoppingList = state.shoppingLists) {
                                is Resource.Success -> with(shoppingList.data.filterNot { it.isDefault }) {
                                    if (isEmpty()) {
                                        listOf(
                                            SliderItem(
                                                image = R.drawable.ic_status_message,
                                                message = R.string.shopping_list_empty_text,
                                                buttonText = R.string.create_shopping_list
                                            )
                                        )
                                    } else {
                                        listOf(
                                            ShoppingListsState(
                                                shoppingLists = shoppingList.data.filterNot { it.isDefault }
                                                    .map {
                                                        ShoppingListDiff.Item(it)
                                                    }
                                            )
                                        )
                                    }
                                }

                                is Resource.Failure, is Resource.Idle -> emptyList()
                                is Resource.Loading -> listOf(
                                    SkeletonViewItem(
                                        R.layout.skeleton_shimmer_shopping_list
                                    )
                                )
                            }
                        )
                    },
                    isContentScreen = state.isAcceptingShoppingList || state.fetchedShoppingList is Resource.Idle
                )
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = viewState::renderState
            )
            .also { disposables.add(it) }

        // Side effects have no distinctUntilChanged, so each repeated equal effect is still
        // rendered.
        store.stateMachine.sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = viewState::renderEffect
            )
            .also { disposables.add(it) }

        // The store binding is released with the subscriptions.
        disposables.add(store.bind())

        // throttleFirst keeps the first event of each 300 ms window: taps at 0, 100 and 350 ms
        // dispatch only those at 0 and 350 ms.
        actions
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = store::dispatch)
            .also { disposables.add(it) }
    }

    fun onRefuseShoppingListClicked() = actions.onNext(ShoppingListEvent.UiEvent.OnRefuseShoppingListClicked)

    fun onAcceptShoppingListClicked(hash: String) = actions.onNext(ShoppingListEvent.UiEvent.OnAcceptShoppingListClicked(hash))

    fun onCreateShoppingListClicked() = actions.onNext(ShoppingListEvent.UiEvent.OnCreateShoppingListClicked)

    interface Factory {
        // Builds a presenter for a shared list hash, or for null when there is none.
        fun create(listId: String?): ShoppingListPresenter
    }
}
