/*
 * View model over recipe details, UI state, view events, navigation events and recipe commands; it
 * only forwards its store, function and initial UI state to BaseViewModel.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;

import com.metro.tea.core.store.StoreImpl;

import java.util.function.Function;

public final class StoreViewModel extends BaseViewModel<RecipeDetailsState, RecipeUiState, RecipeViewEvent, NavigationEvent, RecipesCommand> {
    public StoreViewModel(StoreImpl storeImpl, Function function, RecipeUiState obj) {
        super(storeImpl, function, obj);
    }
}
