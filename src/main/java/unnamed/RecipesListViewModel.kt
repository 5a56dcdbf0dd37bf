package unnamed

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListCommand
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListComponents
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListEffect
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListMessage
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.function.Function

/**
 * The recipes list screen: its store starts by observing the current address (whose shop's first
 * page then loads); the screen's taps go to the updater, loaded pages and addresses to the reducer.
 */
internal class RecipesListViewModel(
    components: RecipesListComponents,
) : BaseViewModel<RecipesListState, RecipesListUiState, RecipesListMessage, RecipesListEffect, RecipesListCommand>(
    StoreImpl(
        StateMachine(
            Reducer<RecipesListState, RecipesListMessage, RecipesListEffect, RecipesListCommand> { state, message ->
                when (message) {
                    is RecipesListMessage.RecipesListCommand -> components.store.reduce(state, message)
                    is RecipesListMessage.RecipesListEvent -> components.reducer.reduce(state, message)
                }
            },
            { RecipesListState() },
            { listOf(RecipesListCommand.ObserveCurrentAddress.INSTANCE) },
            null,
        ),
        components.actor,
    ),
    RecipesListUiStateMapper,
    RecipesListUiState(),
) {
    val uiState = stateFlow

    val effects = messageChannel

    fun onRecipeClick(slug: String) = dispatch(RecipesListMessage.RecipesListCommand.OpenRecipeClicked(slug))

    fun onFilterButtonClick() = dispatch(RecipesListMessage.RecipesListCommand.OpenFiltersClicked)

    fun applyFilters(filters: Map<Long, List<RecipeFilterItemModel>>) =
        dispatch(RecipesListMessage.RecipesListCommand.OnFiltersUpdated(filters))
}

/**
 * The list shows the loaded pages' recipes with the server's total; the empty view shows when a
 * first page failed or came back empty.
 */
internal object RecipesListUiStateMapper : Function<RecipesListState, RecipesListUiState> {
    override fun apply(state: RecipesListState): RecipesListUiState {
        val data = (state.recipes as? Resource2.Data)?.data
        return RecipesListUiState(
            isLoading = state.recipes is Resource2.Loading,
            recipes = data?.recipes.orEmpty(),
            recipesTotalCount = data?.total ?: 0,
            hasAppliedFilters = state.filters.values.any { values -> values.any { it.isSelected } },
            showEmptyContent = state.recipes is Resource2.Error || (data != null && data.recipes.isEmpty()),
        )
    }
}
