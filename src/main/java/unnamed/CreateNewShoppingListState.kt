package unnamed

import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams
import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The name dialog's state: what it was opened for, the typed name, whether it can be saved and is saving. */
data class CreateNewShoppingListState(
    val params: NewShoppingListParams,
    val name: String = "",
    val isEditable: Boolean = false,
    val isSaving: Boolean = false,
)

/** What the name dialog shows: its title, its button's title and the button's state. */
data class CreateNewShoppingListUiState(
    val title: Int,
    val buttonTitle: Int,
    val isEditable: Boolean,
    val isSaving: Boolean,
)

sealed interface CreateNewShoppingListEvent

/** The dialog was opened. */
object DialogShown : CreateNewShoppingListEvent

data class NameChanged(val name: String?) : CreateNewShoppingListEvent

object CreateClicked : CreateNewShoppingListEvent

/** The list was made, renamed or copied: [listId] is the list the dialog leads to. */
data class ListSaved(val listId: Int) : CreateNewShoppingListEvent

data class ListSavingFailed(val error: Throwable) : CreateNewShoppingListEvent

/** Saves [name] as [params] says: a new list, a list's new name or a copy of a list. */
data class SaveShoppingList(val params: NewShoppingListParams, val name: String)

class CreateNewShoppingListDependencies(
    val useCase: CreateListReducer,
    val storeDependencies: CreateListFeature,
)

class CreateListReducer : Reducer<CreateNewShoppingListState, CreateNewShoppingListEvent, ShoppingListDialogAction, SaveShoppingList> {
    override fun reduce(
        state: CreateNewShoppingListState,
        message: CreateNewShoppingListEvent,
    ): StateUpdate<CreateNewShoppingListState, ShoppingListDialogAction, SaveShoppingList> = when (message) {
        // A renamed list's dialog starts with its current name.
        DialogShown -> StateUpdate(
            effects = (state.params as? NewShoppingListParams.Rename)?.let { listOf(ShoppingListDialogAction.SetShoppingListName(it.currentName)) },
        )
        is NameChanged -> {
            val name = message.name.orEmpty().trim()
            StateUpdate(state.copy(name = name, isEditable = name.isNotEmpty()))
        }
        CreateClicked ->
            if (!state.isEditable || state.isSaving) StateUpdate()
            else StateUpdate(state.copy(isSaving = true), commands = listOf(SaveShoppingList(state.params, state.name)))
        is ListSaved -> StateUpdate(state.copy(isSaving = false), listOf(nextStep(state.params, message.listId)))
        is ListSavingFailed -> StateUpdate(state.copy(isSaving = false))
    }

    /** A new list made for a product goes back to the product's lists; a renamed list closes; others open the list. */
    private fun nextStep(params: NewShoppingListParams, listId: Int): ShoppingListDialogAction = when (params) {
        is NewShoppingListParams.CreateNew -> params.shoppingListProductInfo
            ?.let { ShoppingListDialogAction.OpenShoppingListBottomSheetDialog(it, listId) }
            ?: ShoppingListDialogAction.OpenShoppingListProductsScreen(listId)
        is NewShoppingListParams.Rename -> ShoppingListDialogAction.CloseDialog
        is NewShoppingListParams.Duplicate -> ShoppingListDialogAction.OpenShoppingListProductsScreen(listId)
    }
}

/** Runs the dialog's saves against the lists' repository and answers with their results. */
class CreateListFeature(private val repository: ShoppingListRepository) : EventSource<CreateNewShoppingListEvent, SaveShoppingList> {
    private val results = PublishSubject.create<CreateNewShoppingListEvent>().toSerialized()

    override fun events(): Observable<out CreateNewShoppingListEvent> = results

    override fun dispatch(command: SaveShoppingList) {
        val saved: Single<Int> = when (val params = command.params) {
            is NewShoppingListParams.CreateNew -> repository.createList(command.name).map { it.id }
            is NewShoppingListParams.Rename -> repository.renameList(params.shoppingListId, command.name).toSingleDefault(params.shoppingListId)
            is NewShoppingListParams.Duplicate -> repository.copyList(params.shoppingListId, command.name)
        }
        saved.subscribe({ results.onNext(ListSaved(it)) }, { results.onNext(ListSavingFailed(it)) })
    }
}

interface NewShoppingListView : MvpView {
    @AddToEndSingle
    fun showMessage(uiState: CreateNewShoppingListUiState)

    @OneExecution
    fun showProgress(action: ShoppingListDialogAction)
}
