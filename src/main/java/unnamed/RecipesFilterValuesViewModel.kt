package unnamed

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import com.metro.tea.core.store.StoreImpl
import java.util.function.Function

/**
 * The filter values screen of one recipe filter: its store (RecipesFilterValuesStoreDeps over
 * RecipeFilterReducer) starts from the filter's values; a tap toggles a value, the search narrows the
 * shown values by name, apply hands all values back as the screen's result.
 */
class RecipesFilterValuesViewModel(
    store: StoreImpl<RecipesFilterValuesState, FilterEvent, ScreenResult>,
) : BaseViewModel<RecipesFilterValuesState, RecipesFilterValuesUiState, FilterEvent, ScreenResult, Nothing>(
    store,
    RecipesFilterValuesUiStateMapper,
    RecipesFilterValuesUiState(),
) {
    fun onFilterItemClick(item: RecipeFilterItemModel) = dispatch(OnFilterItemClick(item))

    fun onSearchChanged(query: String) = dispatch(SetSortEvent(query))

    fun onApplyClicked() = dispatch(ShowResultsEvent)

    fun onClearClicked() = dispatch(ClearSelectionEvent)

    /** Closing leaves without a result: the fragment navigates up itself. */
    fun onCloseClicked() = Unit
}

/** The values whose names hold the search text; the count of selected values, left out while none is. */
internal object RecipesFilterValuesUiStateMapper : Function<RecipesFilterValuesState, RecipesFilterValuesUiState> {
    override fun apply(state: RecipesFilterValuesState): RecipesFilterValuesUiState {
        val selected = state.filters.count { it.isSelected }
        return RecipesFilterValuesUiState(
            filtersName = state.filterName,
            filters = state.filters.filter { it.name.contains(state.searchQuery.trim(), ignoreCase = true) },
            selectedFiltersCount = selected.takeIf { it > 0 },
        )
    }
}
