/*
 * Applies loaded messages to the settings state. New list info replaces the resource and sets the
 * updating flag only while that resource is Loading, so info that arrives in any other form also
 * ends a running share update. SetListSharedLoaded keeps the resource and clears the flag, and
 * SetListActiveLoaded leaves the state as it is.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import kotlin.NoWhenBranchMatchedException;

import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ShoppingListSettingsState;
import com.metro.tea.core.reducer.StateUpdate;

public final class ShoppingListSettingsLoadingUpdate implements Reducer {
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        ShoppingListSettingsState shoppingListSettingsState = (ShoppingListSettingsState) stateObject;
        ShoppingListSettingsMsg.Loaded loaded = (ShoppingListSettingsMsg.Loaded) eventObject;
        if (loaded instanceof ShoppingListSettingsMsg.Loaded.ShoppingListInfoLoaded) {
            Resource<ShoppingListItemWithArticles> infoResource =
                    ((ShoppingListSettingsMsg.Loaded.ShoppingListInfoLoaded) loaded).getInfoResource();
            boolean isLoading = infoResource instanceof Resource.Loading;
            ShoppingListSettingsState newState = new ShoppingListSettingsState(infoResource, isLoading);
            return new StateUpdate<>(newState, null, null);
        }
        if (loaded instanceof ShoppingListSettingsMsg.Loaded.SetListSharedLoaded) {
            Resource<ShoppingListItemWithArticles> shoppingListsInfo = shoppingListSettingsState.getShoppingListsInfo();
            ShoppingListSettingsState newState = new ShoppingListSettingsState(shoppingListsInfo, false);
            return new StateUpdate<>(newState, null, null);
        }
        if (loaded instanceof ShoppingListSettingsMsg.Loaded.SetListActiveLoaded) {
            return new StateUpdate<>(null, null, null);
        }
        throw new NoWhenBranchMatchedException();
    }
}
