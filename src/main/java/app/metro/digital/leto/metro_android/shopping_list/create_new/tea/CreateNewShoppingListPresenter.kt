/*
 * Drives the dialog for creating, renaming or duplicating a shopping list by wrapping a
 * StateMachine in a StoreImpl and passing its output to NewShoppingListView. In init, the
 * machine's states are mapped to CreateNewShoppingListUiState, with the title and button text
 * chosen by the params variant, and its side effects are handed to the view on the main thread.
 * Events pushed into intents are throttled and then dispatched to the store. Every subscription,
 * including the store binding, is collected in destroyDisposables, and errors from the state and
 * side-effect streams are logged.
 */
package app.metro.digital.leto.metro_android.shopping_list.create_new.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import unnamed.CreateNewShoppingListDependencies
import unnamed.CreateNewShoppingListEvent
import unnamed.CreateNewShoppingListState
import unnamed.CreateNewShoppingListUiState
import unnamed.NewShoppingListView
import unnamed.ShoppingListDialogAction
import www.metro.com.R

class CreateNewShoppingListPresenter(
    dependencies: CreateNewShoppingListDependencies,
    private val params: NewShoppingListParams
) : BaseMvpPresenter<NewShoppingListView>() {

    private val intents = PublishSubject.create<CreateNewShoppingListEvent>()
    val store: StoreImpl<CreateNewShoppingListState, CreateNewShoppingListEvent, ShoppingListDialogAction>

    init {
        val stateMachine = StateMachine(
            dependencies.useCase,
            Callable { CreateNewShoppingListState(params) },
            { emptyList() },
            null,
        )
        // The store must be assigned here, before the intent subscription below binds
        // store::dispatch.
        store = StoreImpl(stateMachine, dependencies.storeDependencies)

        // The title follows the params variant, and the button reads create for CreateNew and
        // Duplicate but save for Rename, so Rename gives rename_list with save. The mapping is
        // subscribed on the io scheduler and its results arrive on the main thread.
        stateMachine.states
            .map { state ->
                val buttonRes = when (state.params) {
                    is NewShoppingListParams.Rename -> R.string.rename_list
                    is NewShoppingListParams.CreateNew -> R.string.new_list
                    is NewShoppingListParams.Duplicate -> R.string.duplicate_list
                }

                val buttonTitle = when (state.params) {
                    is NewShoppingListParams.CreateNew, is NewShoppingListParams.Duplicate -> R.string.create
                    is NewShoppingListParams.Rename -> R.string.save
                }

                CreateNewShoppingListUiState(
                    title = buttonRes,
                    buttonTitle = buttonTitle,
                    isEditable = state.isEditable,
                    isSaving = state.isSaving
                )
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onNext = ::handleUiState,
                onError = ::onNotificationsError
            )
            .also { destroyDisposables.add(it) }
        // Side effects are not mapped; they are only switched to the main thread before reaching
        // the view.
        stateMachine.sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onNext = ::handleSideEffect,
                onError = ::onNotificationsError
            )
            .also { destroyDisposables.add(it) }
        destroyDisposables.add(store.bind())

        // throttleFirst lets the first event through and drops any others that arrive within the
        // next 300 ms, so a double tap 100 ms apart is dispatched once.
        intents
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = store::dispatch,
            )
            .also { destroyDisposables.add(it) }
    }

    private fun handleUiState(uiState: CreateNewShoppingListUiState) {
        viewState.showMessage(uiState)
    }

    private fun handleSideEffect(sideEffect: ShoppingListDialogAction) {
        viewState.showProgress(sideEffect)
    }

    /** Every error is logged. */
    private fun onNotificationsError(throwable: Throwable) {
        RxThrowable.logError(logger)(throwable)
    }

}
