package app.metro.digital.leto.metro_android.shopping_list.items.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListDependencies
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListStoreBuilder
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.RequestState
import unnamed.Resource
import unnamed.ScreenView
import unnamed.ShoppingListDiff
import unnamed.ShoppingListUiStateMapper
import unnamed.ShoppingListsState
import unnamed.SkeletonViewItem
import unnamed.SliderItem
import unnamed.ViewState
import www.metro.com.R

class ShoppingListPresenter(
    dependencies: ShoppingListDependencies,
    uiStateMapper: ShoppingListUiStateMapper,
    val listId: String,
    storeBuilder: ShoppingListStoreBuilder
) : BaseMvpPresenter<ScreenView>() {

    /**
     * A PublishSubject does not replay, so events pushed before the subscription at the end of
     * init are lost.
     */
    private val actions = PublishSubject.create<ShoppingListEvent>()

    private val store = storeBuilder.create({ actions }) { transition ->
        when (val tea = transition.message) {
            is ShoppingListEvent.ResultEvent.OnShoppingListsReached -> {
                // Tracking fires only for the first Data result, and Loading or Error never set
                // the flag. The flag lives in dependencies, not in the presenter, so it lasts as
                // long as that object does. myFirstShoppingList is true when every list is
                // default, and also when there are no lists.
                if (tea.shoppingLists is Resource.Data && dependencies.isInitialized.not()) {
                    // Do not send event again
                    dependencies.isInitialized = true

                    // Track the shopping lists event once
                    dependencies.analytics.track(
                        dependencies.analyticsHelper.buildShoppingListBundle(
                            analyticsValue = "ShoppingLists",
                            myFirstShoppingList = tea.shoppingLists.data.all { it.isDefault }
                        )
                    )
                }
            }
        }
    }

    init {
        // Consecutive equal states are dropped, so the view is not re-rendered for a repeat.
        store.stateMachine.states
            .distinctUntilChanged()
            .map { state ->
                ViewState(
                    viewStateItems = buildList {
                        addAll(
                            when (val shoppingList = state.shoppingLists) {
                                is Resource.Data -> with(shoppingList.data.filterNot { it.isDefault }) {
                                    // Only non-default lists count, so data holding just the
                                    // default list still shows the empty-state slider.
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

                                is Resource.Error -> emptyList()
                                is Resource.Loading -> listOf(
                                    SkeletonViewItem(
                                        R.layout.skeleton_shimmer_shopping_list
                                    )
                                )
                            }
                        )
                    },
                    isContentScreen = state.isAcceptingShoppingList || state.fetchedShoppingList is RequestState.Idle
                )
            }
            .subscribeOn(scheduler.io)
            .observeOn(scheduler.ui)
            .subscribeBy(
                onError = RxThrowable.createFor(errorHandler),
                onNext = viewState::onViewStateChanged
            )
            .also { disposables.add(it) }

        // Side-effect errors reach the view through showCode, while state-stream errors go through
        // RxThrowable.
        store.stateMachine.sideEffects
            .subscribeOn(scheduler.io)
            .observeOn(scheduler.ui)
            .subscribeBy(
                onError = { error -> errorHandler.handle(error, viewState::showCode) },
                onNext = viewState::onSideEffect
            )
            .also { disposables.add(it) }

        // The store is disposed together with the subscriptions when disposables are cleared.
        disposables.add(store.bind())

        // throttleFirst passes one event, then drops the rest for 300 ms. Taps at 0, 200 and 350
        // ms deliver the first and third.
        actions
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = store::dispatch)
            .also { disposables.add(it) }
    }

    interface Factory {
        fun create(listId: String): ShoppingListPresenter
    }
}
