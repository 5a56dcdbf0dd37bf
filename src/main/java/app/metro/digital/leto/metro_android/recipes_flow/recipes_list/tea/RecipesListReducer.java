package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import app.metro.digital.leto.metro_android.core.Text;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import unnamed.RecipesData;
import unnamed.RecipesListState;
import unnamed.RecipesModel;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.Resource;
import unnamed.ResultMappers;

import www.metro.com.R;

/**
 * Computes the next recipes-list state. Only an address change asks effectFactory for new
 * commands.
 */
public final class RecipesListReducer implements Reducer {
    public final RecipesCommandFactory effectFactory;

    public RecipesListReducer(RecipesCommandFactory recipesCommandFactory) {
        this.effectFactory = recipesCommandFactory;
    }

    @Override
    public final StateUpdate reduce(Object obj, Object obj2) {
        RecipesListState recipesListState = (RecipesListState) obj;
        RecipesListMessage.RecipesListEvent recipesListEvent = (RecipesListMessage.RecipesListEvent) obj2;
        if (recipesListEvent instanceof RecipesListMessage.RecipesListEvent.AddressUpdated) {
            // A new address replaces the recipes with Loading. This drops any loaded pages, so the
            // next loaded page starts a fresh list.
            RecipesListState newState = RecipesListState.copy(recipesListState, ((RecipesListMessage.RecipesListEvent.AddressUpdated) recipesListEvent).address, null, new Resource.Loading(0), 2);
            return new StateUpdate(newState, null, this.effectFactory.createCommands(newState));
        }
        if (recipesListEvent instanceof RecipesListMessage.RecipesListEvent.OnRecipesLoaded) {
            Resource<RecipesData> resource = ((RecipesListMessage.RecipesListEvent.OnRecipesLoaded) recipesListEvent).recipesData;
            if (resource instanceof Resource.Data) {
                // Append the newly loaded page to the recipes already shown
                RecipesData successValue = ResultMappers.getSuccessValue(recipesListState.recipes);
                List<RecipesModel> recipes = successValue != null ? successValue.recipes : null;
                List list = recipes;
                // When no page has been loaded yet (Loading or Error), the existing list counts as
                // empty.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                RecipesData recipesData = (RecipesData) ((Resource.Data) resource).data;
                // lastPage, page and total come from the newest response only. The values of
                // earlier pages are not kept.
                return new StateUpdate(RecipesListState.copy(recipesListState, null, null, new Resource.Data(new RecipesData(CollectionsKt.a0((Collection) list, (Iterable) recipesData.recipes), recipesData.lastPage, recipesData.page, recipesData.total)), 3), null, null);
            } else if (resource instanceof Resource.Loading) {
                // A pending page only replaces the state when nothing is shown yet, so recipes
                // already on screen stay visible.
                if (!(recipesListState.recipes instanceof Resource.Data)) {
                    recipesListState = RecipesListState.copy(recipesListState, null, null, new Resource.Loading(0), 3);
                }
                return new StateUpdate(recipesListState, null, null);
            } else if (resource instanceof Resource.Error) {
                // A failed later page keeps the loaded recipes instead of showing the error state.
                if (!(recipesListState.recipes instanceof Resource.Data)) {
                    recipesListState = RecipesListState.copy(recipesListState, null, null, resource, 3);
                }
                // The error message is sent in both cases, so a failing later page still tells the
                // user.
                return new StateUpdate(recipesListState, ListFactory2.listOf(new RecipesListEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error, null, 2, null))), null);
            } else {
                MultiAdapter2.noWhenBranchMatched();
                return null;
            }
        } else {
            MultiAdapter2.noWhenBranchMatched();
            return null;
        }
    }
}
