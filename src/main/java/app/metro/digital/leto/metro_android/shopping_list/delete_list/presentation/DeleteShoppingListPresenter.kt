package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Coordinator
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dependencies
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsEvent
import unnamed.DeleteListView
import unnamed.DeleteShoppingListState
import unnamed.DeleteShoppingListUiState
import unnamed.Updater
import unnamed.ViewStateFactory
import unnamed.startStore
import www.metro.com.R

class DeleteShoppingListPresenter @AssistedInject constructor(
    dependencies: Dependencies,
    viewStateFactory: ViewStateFactory,
    coordinator: Coordinator,
    @Assisted
    params: DeleteShoppingListParams
) : BaseMvpPresenter<DeleteListView>() {

    @AssistedFactory
    interface Factory {
        /**
         * Takes the whole params object, not only an id, so the presenter receives Delete versus
         * Clear.
         */
        fun create(shoppingListId: DeleteShoppingListParams): DeleteShoppingListPresenter
    }

    /**
     * Messages pushed here reach the store only through the 300 ms throttle. For example, taps at
     * 0, 100 and 350 ms let through the first and the third.
     */
    val events: PublishSubject<DeleteShoppingListMessage>

    init {
        // The initial state holds the params with no list data. The initial effect loads the list
        // by shoppingListId.
        val stateMachine = StateMachine(
            Updater(dependencies.reducer, dependencies.effectMapper),
            { DeleteShoppingListState(params, null) },
            { setOf(DeleteShoppingListEffect.LoadShoppingList(params.shoppingListId)) },
            { transition ->
                if (transition.message is DeleteShoppingListMessage.ScreenMessage.ScreenOpened) {
                    val state = transition.state
                    val shoppingListData = state.shoppingListData
                    // Analytics are sent only if list data is already present on ScreenOpened. If
                    // the screen opens before the data arrives, the event is never sent.
                    if (shoppingListData != null) {
                        // Tracks all products of the list as a non-add interaction
                        coordinator.userProfileUseCase.loadProfile(
                            events = AnalyticsEvent.ShoppingListInteractionEvent(
                                shoppingListName = state.shoppingListData.shoppingListItem.name,
                                interactionIsAdd = false,
                                productIds = shoppingListData.products.map { it.article }
                            )
                        )
                    }
                }
            }
        )
        // Pairs the state machine with the handler that runs its effects.
        val deleteShoppingListStore = StoreImpl(stateMachine, dependencies.effectHandler)

        events = PublishSubject.create()

        // Texts of the dialog depend on whether the list is cleared or deleted
        val uiStates = stateMachine.states
            .map { state ->
                when (state.params) {
                    is DeleteShoppingListParams.Clear -> DeleteShoppingListUiState(
                        R.string.shopping_list_settings_clear_title,
                        R.string.shopping_list_settings_clear_description,
                        R.string.shopping_list_settings_clear
                    )
                    is DeleteShoppingListParams.Delete -> DeleteShoppingListUiState(
                        R.string.shopping_list_settings_delete_title,
                        R.string.shopping_list_settings_delete_description,
                        R.string.shopping_list_settings_delete
                    )
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
        // Texts depend only on params, so every state emission gives the view the same texts.
        disposables.add(
            uiStates.subscribeBy(
                onError = RxThrowable.onError(errorHandler),
                onNext = viewState::onStateChanged
            )
        )

        disposables.add(
            stateMachine.sideEffects.observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.onError(errorHandler),
                    onNext = viewState::handleSideEffect
                )
        )

        // The store's subscription sits in the presenter's disposables, so disposing them also
        // stops the store.
        disposables.add(startStore(deleteShoppingListStore))

        // Repeated messages within 300 ms are dropped
        disposables.add(
            events.throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = deleteShoppingListStore::dispatch)
        )
    }
}
