package unnamed;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterCommand;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEffect;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Binds the base view model to the recipe filter's state, UI state, event, effect and command
 * types. The store starts from the filters already applied on the list, observes the current
 * address (whose shop's filters then load); taps go to the UI reducer, loaded data to the data
 * reducer.
 */
public final class RecipesFilterViewModel extends BaseViewModel<RecipesFilterState, RecipesFilterUiState, RecipesFilterEvent, RecipesFilterEffect, RecipesFilterCommand> {
    public RecipesFilterViewModel(RecipesFilterDependencies dependencies, Map<Long, List<RecipeFilterItemModel>> selectedValues) {
        super(
                new StoreImpl<>(
                        new StateMachine<RecipesFilterState, RecipesFilterEvent, RecipesFilterEffect, RecipesFilterCommand>(
                                (state, event) -> event instanceof RecipesFilterEvent.Ui
                                        ? dependencies.middleware.reduce(state, (RecipesFilterEvent.Ui) event)
                                        : dependencies.reducer.reduce(state, (RecipesFilterEvent.FilterDataEvent) event),
                                () -> new RecipesFilterState(selectedValues, null, new Resource2.Loading(0), new Resource2.Loading(0)),
                                state -> Collections.singletonList(RecipesFilterCommand.ObserveCurrentAddress.INSTANCE),
                                null),
                        dependencies.store),
                RecipesFilterViewModel::toUiState,
                new RecipesFilterUiState(true, Collections.emptyList(), null, null));
    }

    public final void onFilterItemClick(List<RecipeFilterItemModel> values, RecipeFilterItemModel item) {
        dispatch(new RecipesFilterEvent.Ui.FilterItemClick(values, item), false);
    }

    public final void onAllFilterValuesClick(RecipeFilterModel filter) {
        dispatch(new RecipesFilterEvent.Ui.AllFilterValuesClick(filter), false);
    }

    /**
     * The screen's groups show the applied values of a group in place of its loaded ones; the
     * count of recipes is the server's total for the applied filters, and the count of selected
     * values is left out while none is selected.
     */
    static RecipesFilterUiState toUiState(RecipesFilterState state) {
        List<RecipeFilterModel> filters = new ArrayList<>();
        if (state.getFilters() instanceof Resource2.Data) {
            for (RecipeFilterModel filter : ((Resource2.Data<List<RecipeFilterModel>>) state.getFilters()).getData()) {
                List<RecipeFilterItemModel> applied = state.getAppliedFilters().get(filter.getId());
                filters.add(applied == null ? filter : new RecipeFilterModel(filter.getId(), filter.getType(), filter.getName(), applied,
                        filter.getShortValues() == null ? null : new ArrayList<>(applied.subList(0, Math.min(10, applied.size())))));
            }
        }
        int selected = 0;
        for (List<RecipeFilterItemModel> values : state.getAppliedFilters().values()) {
            for (RecipeFilterItemModel value : values) {
                if (value.isSelected()) selected++;
            }
        }
        Integer recipesCount = state.getRecipesData() instanceof Resource2.Data
                ? ((Resource2.Data<RecipesData>) state.getRecipesData()).getData().getTotal() : null;
        return new RecipesFilterUiState(state.getFilters() instanceof Resource2.Loading, filters, recipesCount, selected == 0 ? null : selected);
    }
}
