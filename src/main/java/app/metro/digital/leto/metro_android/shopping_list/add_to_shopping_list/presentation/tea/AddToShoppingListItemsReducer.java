package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import java.util.List;
import java.util.Set;

import unnamed.AddToShoppingListState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.SetPlusElement;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WhenBranches;

/**
 * Applies result messages to the state. Every branch either returns no state change or a copy of
 * the state, and effects and commands are always null.
 */
public final class AddToShoppingListItemsReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object obj, Object obj2) {
        AddToShoppingListState addToShoppingListState = (AddToShoppingListState) obj;
        ShoppingListMessage.Result2 result2 = (ShoppingListMessage.Result2) obj2;
        Set<Integer> set = addToShoppingListState.updatingShoppingListsIds;
        if (result2 instanceof ShoppingListMessage.Result2.OnShoppingListsLoaded) {
            Resource2<List<ShoppingListItemWithArticles>> resource2 = ((ShoppingListMessage.Result2.OnShoppingListsLoaded) result2).listsResource;
            // Only loaded data replaces listsResource. Other resource states leave the state
            // untouched, so the previously loaded lists remain.
            if (resource2 instanceof Resource2.Data) {
                return new StateUpdate<>(AddToShoppingListState.copy(addToShoppingListState, resource2, null, 5), null, null);
            }
            return new StateUpdate<>(null, null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnAddToShoppingListLoaded) {
            // A finished add removes the list id from the updating set. Until this happens,
            // toggleItem ignores further taps on that list.
            return new StateUpdate<>(AddToShoppingListState.copy(addToShoppingListState, null, SetPlusElement.minus(set, ((ShoppingListMessage.Result2.OnAddToShoppingListLoaded) result2).shoppingListId), 3), null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded) {
            // A finished remove clears the list id the same way a finished add does.
            return new StateUpdate<>(AddToShoppingListState.copy(addToShoppingListState, null, SetPlusElement.minus(set, ((ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded) result2).shoppingListId), 3), null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnErrorOccurred) {
            // Errors also clear the id. Without this step, a failed request would leave the list
            // permanently ignored by toggleItem.
            return new StateUpdate<>(AddToShoppingListState.copy(addToShoppingListState, null, SetPlusElement.minus(set, ((ShoppingListMessage.Result2.OnErrorOccurred) result2).shoppingListId), 3), null, null);
        } else {
            WhenBranches.noneMatched();
            return null;
        }
    }
}
