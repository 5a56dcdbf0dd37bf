/*
 * Holds the shopping lists screen's contract, its reducer, its starting state and its row adapter.
 * The initializer turns an optional shared-list hash into the first state and a fetch command. The
 * reducer folds each event into a new state plus side effects and commands, and the view renders
 * the ViewState and the SideEffect2 values it receives. ShoppingListAdapter shows the rows,
 * expanding each ShoppingListsState into one row per list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.databinding.ViewItemEmptyShoppingListBinding
import app.metro.digital.leto.metro_android.databinding.ViewItemShoppingListBinding
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.EmptyShoppingListInflater
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ShoppingListInflater
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.skeletons
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListCommand
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import moxy.MvpView
import www.metro.com.R

/** The shopping lists screen (ShoppingListFragment), as its presenter drives it. */
interface ScreenView : MvpView {
    fun renderState(state: ViewState)

    fun renderEffect(effect: SideEffect2)
}

/** The screen's rows; the content is hidden while a shared list waits for the customer's answer. */
data class ViewState(val viewStateItems: List<ViewItem2>, val isContentScreen: Boolean) {
    val items: List<ViewItem2> get() = viewStateItems
}

/** The empty state's row: a picture, a message and a button that creates a list. */
data class SliderItem(val image: Int, val message: Int, val buttonText: Int) : ViewItem2()

/**
 * One-off instructions from ShoppingListReducer to the view; unlike ViewState, they are not kept
 * as state.
 */
sealed interface SideEffect2 {
    data class NavigateToProducts(val shoppingListId: Int) : SideEffect2
    data class ShowAcceptDialog(val hash: String, val title: Text, val message: Text?, val iconRes: Int) : SideEffect2
    data class ShowError(val text: Text?) : SideEffect2
    /**
     * The reducer sends (false, false) while an add is pending and (true, true) once it has
     * succeeded or failed.
     */
    data class UpdateAcceptButton(val enabled: Boolean, val dismiss: Boolean) : SideEffect2
    data class OpenShoppingList(val item: ShoppingListItem) : SideEffect2
    data object CreateNewList : SideEffect2
    data class ListNotFound(val hash: String) : SideEffect2
}

/**
 * The screen's reducer: taps go to [TeaItemReducer]; answering a shared list's question shows the
 * content again. The lists replace the state's; a shared list's short info asks the customer to
 * accept it (or tells that it is not found); an accepted list opens.
 */
class ShoppingListReducer : Reducer<ShoppingListsScreenState, ShoppingListEvent, SideEffect2, ShoppingListCommand> {
    /**
     * Handles every UiEvent; its result is passed on unchanged except for accept and refuse taps.
     */
    private val uiReducer = TeaItemReducer()

    /**
     * A fetched list's success stores the result and asks for the accept dialog, showing the
     * list's name. A failure stores it and reports ListNotFound with the screen's hash, or an
     * empty string when there is none. Other fetch results are only stored. When a list is added,
     * success or failure re-enables the button and then either opens the new list's products or
     * shows a generic error. While the add is pending, the button is disabled. These three add
     * cases carry no state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reduce(state: ShoppingListsScreenState, event: ShoppingListEvent): StateUpdate<ShoppingListsScreenState, SideEffect2, ShoppingListCommand> =
        when (event) {
            is ShoppingListEvent.UiEvent -> {
                val update = uiReducer.reduce(state, event) as StateUpdate<ShoppingListsScreenState, SideEffect2, ShoppingListCommand>
                // Only these two taps answer the accept dialog; every other tap keeps the ui
                // reducer's update as it is.
                val answered = event is ShoppingListEvent.UiEvent.OnAcceptShoppingListClicked ||
                    event is ShoppingListEvent.UiEvent.OnRefuseShoppingListClicked
                // For an accept or refuse tap, the new state is the incoming state with
                // isAcceptingShoppingList set to true. Any state from the ui reducer is dropped,
                // while its effects and commands are kept.
                if (answered) StateUpdate(state.copy(isAcceptingShoppingList = true), update.effects, update.commands) else update
            }

            is ShoppingListEvent.ResultEvent.OnShoppingListsReached ->
                StateUpdate(state.copy(shoppingLists = event.shoppingLists), null, null)

            is ShoppingListEvent.ResultEvent.OnFetchShoppingListResultReached -> when (val result = event.result) {
                is Resource.Success -> StateUpdate(
                    state.copy(fetchedShoppingList = result),
                    listOf(
                        SideEffect2.ShowAcceptDialog(
                            result.data.hash,
                            Text.StringResourceText(R.string.shopping_list),
                            Text.StringText(result.data.name),
                            R.drawable.ic_shopping_list_40,
                        )
                    ),
                    null,
                )

                is Resource.Failure -> StateUpdate(state.copy(fetchedShoppingList = result), listOf(SideEffect2.ListNotFound(state.hash.orEmpty())), null)
                else -> StateUpdate(state.copy(fetchedShoppingList = result), null, null)
            }

            is ShoppingListEvent.ResultEvent.OnShoppingListAdded -> when (val result = event.item) {
                is Resource.Success -> StateUpdate(
                    null,
                    listOf(SideEffect2.UpdateAcceptButton(true, true), SideEffect2.NavigateToProducts(result.data)),
                    null,
                )

                is Resource.Failure -> StateUpdate(
                    null,
                    listOf(SideEffect2.UpdateAcceptButton(true, true), SideEffect2.ShowError(null)),
                    null,
                )

                else -> StateUpdate(null, listOf(SideEffect2.UpdateAcceptButton(false, false)), null)
            }
        }
}

/** The screen's first state and commands: a shared list's hash is looked up at once. */
class ShoppingListInitializer {
    /**
     * A non-null hash starts in Loading, matching the fetch that initialCommands issues; with no
     * hash, the fetch starts Idle.
     */
    fun initialState(hash: String?) = ShoppingListsScreenState(
        hash = hash,
        fetchedShoppingList = if (hash != null) Resource.Loading() else Resource.Idle(),
    )

    /**
     * Pass the state from initialState. A hash yields one FetchShoppingListShortInfo and no hash
     * yields an empty list, so initialCommands(initialState(null)) is empty.
     */
    fun initialCommands(state: ShoppingListsScreenState): List<ShoppingListCommand> =
        listOfNotNull(state.hash?.let { ShoppingListCommand.FetchShoppingListShortInfo(it) })
}

/**
 * The lists screen's rows: skeletons while loading, the empty state with its create button, and
 * one row a list (the lists' row is laid out as its lists).
 */
class ShoppingListAdapter(
    onItemClick: (ShoppingListItem) -> Unit,
    onCreateClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    DiffListFactory.ITEM_CALLBACK,
    @Suppress("UNCHECKED_CAST") (skeletons() as AdapterDelegate<List<Any>>),
    adapterDelegateViewBinding<SliderItem, Any, ViewItemEmptyShoppingListBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> EmptyShoppingListInflater(inflater, parent, false) as ViewItemEmptyShoppingListBinding },
    ) {
        // Set once when the holder is created, not on each bind; the callback takes no item.
        binding.btnAction.setOnClickListener { onCreateClick() }
        bind {
            binding.ivIcon.setImageResource(item.image)
            binding.tvDescription.setText(item.message)
            binding.btnAction.setText(item.buttonText)
        }
    },
    adapterDelegateViewBinding<ShoppingListDiff.Item, Any, ViewItemShoppingListBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> ShoppingListInflater(inflater, parent, false) as ViewItemShoppingListBinding },
    ) {
        // item is read when the click happens, so a recycled holder reports the list it currently
        // shows.
        binding.root.setOnClickListener { onItemClick(item.value) }
        bind {
            binding.shoppingListName.text = item.value.name
            // The icons show the list's active and shared flags, and the lock shows for a list
            // that is not mutable.
            binding.imgActiveShoppingList.isVisible = item.value.isActive
            binding.imgSharedShoppingList.isVisible = item.value.isShared
            binding.imgLockedShoppingList.isVisible = !item.value.isMutable
        }
    },
) {
    // Each ShoppingListsState is replaced in place by its own lists, and other items pass through.
    // For example, a state with two lists followed by one empty-state row becomes three rows. A
    // null list is passed on as null.
    override fun setItems(items: List<Any>?) {
        super.setItems(items?.flatMap { if (it is ShoppingListsState) it.shoppingLists else listOf(it) })
    }
}
