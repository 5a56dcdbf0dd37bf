/*
 * Runs a confirmation dialog for deleting or clearing a shopping list through a TEA state machine
 * and store. The Updater and effect handler come from Dependencies, and the machine starts by
 * requesting the list's products. Each state is mapped to title, description and button string
 * resources and rendered on the main thread, while side effects go straight to the view. View
 * messages enter through events, are throttled, and are dispatched to the store.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Command
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dependencies
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Updater
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.DeleteListView
import unnamed.DeleteShoppingListState
import unnamed.DeleteShoppingListUiState
import www.metro.com.R

/**
 * The mode comes only from the params given here; the UI mapping reads it back from each state's
 * params.
 */
class DeleteShoppingListPresenter(
    dependencies: Dependencies,
    params: DeleteShoppingListParams
) : BaseMvpPresenter<DeleteListView>() {

    interface Factory {
        /**
         * Receives the full Delete or Clear params, not only the id.
         */
        fun create(shoppingListId: DeleteShoppingListParams): DeleteShoppingListPresenter
    }

    /**
     * As a PublishSubject it keeps no history, so a message reaches the store only once the
     * throttled subscription at the end of init exists.
     */
    val events: PublishSubject<DeleteShoppingListMessage>

    init {
        // The initial state holds the params with no list data. The initial effect loads the list
        // by shoppingListId.
        // (The confirmation's analytics event, sent through the profile use case, is not in the build.)
        val stateMachine = StateMachine<DeleteShoppingListState, DeleteShoppingListMessage, DeleteShoppingListEffect, Command>(
            Updater(dependencies.reducer, dependencies.effectMapper),
            { DeleteShoppingListState(params, null) },
            { setOf(Command.GetListProductsCommand(params.shoppingListId)) },
            null,
        )
        // Pairs the state machine with the effect handler that carries out its commands, such as
        // loading the list products.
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
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
        // Errors are only logged, and an error ends the stream, so the view gets no further UI
        // states after it.
        disposables.add(
            uiStates.subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = viewState::render
            )
        )

        // Side effects skip the UI mapping and reach the view on the main thread.
        disposables.add(
            stateMachine.sideEffects.observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.logError(logger),
                    onNext = viewState::handleEffect
                )
        )

        // Bound before events is subscribed, so the store is bound by the time any throttled
        // message is dispatched.
        disposables.add(deleteShoppingListStore.bind())

        // Repeated messages within 300 ms are dropped
        disposables.add(
            events.throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = deleteShoppingListStore::dispatch)
        )
    }
}
