package unnamed;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterCommand;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEffect;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;

import com.metro.tea.core.store.StoreImpl;

import java.util.function.Function;

/**
 * Binds the base view model to the recipe filter's state, UI state, event, effect and command
 * types. All behaviour lives in the base.
 */
public final class RecipesFilterViewModel extends BaseViewModel<RecipesFilterState, RecipesFilterUiState, RecipesFilterEvent, RecipesFilterEffect, RecipesFilterCommand> {
    public RecipesFilterViewModel(StoreImpl store, Function mapper, Object schedulerLazy) {
        super(store, mapper, schedulerLazy);
    }
}
