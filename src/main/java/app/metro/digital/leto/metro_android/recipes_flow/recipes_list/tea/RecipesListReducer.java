/*
 * Reduces recipe-list events into new state, effects and commands. An address change resets the
 * recipes to loading and asks RecipesCommandFactory for follow-up commands. A loaded page is
 * appended to the recipes already held. A loading or error result replaces the recipes only while
 * no data is held, so a pending or failed next page keeps the visible list.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import app.metro.digital.leto.metro_android.core.Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.RecipesData;
import unnamed.RecipesListState;
import unnamed.RecipesModel;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.Resource2;

import www.metro.com.R;

public final class RecipesListReducer implements Reducer<RecipesListState, RecipesListMessage.RecipesListEvent, RecipesListEffect, RecipesListCommand> {
    public final RecipesCommandFactory effectFactory;

    public RecipesListReducer(RecipesCommandFactory recipesCommandFactory) {
        this.effectFactory = recipesCommandFactory;
    }

    @Override
    public final StateUpdate<RecipesListState, RecipesListEffect, RecipesListCommand> reduce(RecipesListState recipesListState, RecipesListMessage.RecipesListEvent recipesListEvent) {
        if (recipesListEvent instanceof RecipesListMessage.RecipesListEvent.AddressUpdated) {
            // Switches to the new address and puts the recipes back into Loading, which drops any
            // pages already loaded.
            RecipesListState newState = recipesListState.copy(((RecipesListMessage.RecipesListEvent.AddressUpdated) recipesListEvent).getAddress(), recipesListState.getFilters(), new Resource2.Loading(0));
            // Commands are built from the new state, so they see the updated address.
            return new StateUpdate<>(newState, null, this.effectFactory.createCommands(newState));
        }
        if (recipesListEvent instanceof RecipesListMessage.RecipesListEvent.OnRecipesLoaded) {
            Resource2<RecipesData> resource = ((RecipesListMessage.RecipesListEvent.OnRecipesLoaded) recipesListEvent).getRecipesData();
            if (resource instanceof Resource2.Data) {
                // Append the newly loaded page to the recipes already shown
                RecipesData successValue = recipesListState.getRecipes() instanceof Resource2.Data
                        ? ((Resource2.Data<RecipesData>) recipesListState.getRecipes()).getData() : null;
                // With no data held yet, such as after an address change, the existing list is
                // empty and the new page becomes the whole list.
                List<RecipesModel> list = successValue != null ? successValue.getRecipes() : null;
                if (list == null) {
                    list = Collections.emptyList();
                }
                RecipesData recipesData = ((Resource2.Data<RecipesData>) resource).getData();
                List<RecipesModel> all = new ArrayList<>(list);
                all.addAll(recipesData.getRecipes());
                // The recipes are the two lists joined, while last page, page and total come only
                // from the new page; for example, 20 held plus 20 loaded gives 40 recipes carrying
                // the new page's numbers.
                return new StateUpdate<>(recipesListState.copy(recipesListState.getAddress(), recipesListState.getFilters(), new Resource2.Data<>(new RecipesData(all, recipesData.getLastPage(), recipesData.getPage(), recipesData.getTotal()))), null, null);
            } else if (resource instanceof Resource2.Loading) {
                // Once data is present, a loading result leaves the state unchanged, so the shown
                // recipes stay visible.
                if (!(recipesListState.getRecipes() instanceof Resource2.Data)) {
                    recipesListState = recipesListState.copy(recipesListState.getAddress(), recipesListState.getFilters(), new Resource2.Loading(0));
                }
                return new StateUpdate<>(recipesListState, null, null);
            } else if (resource instanceof Resource2.Error) {
                if (!(recipesListState.getRecipes() instanceof Resource2.Data)) {
                    recipesListState = recipesListState.copy(recipesListState.getAddress(), recipesListState.getFilters(), resource);
                }
                // The error message effect is emitted on every error, even when recipes are
                // already shown and the state keeps them.
                return new StateUpdate<>(recipesListState, Collections.singletonList(new RecipesListEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error))), null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Events other than AddressUpdated and OnRecipesLoaded throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
