/*
 * Applies result messages to the add-to-shopping-list state. A successful lists load replaces the
 * lists resource and keeps the updating ids. Add, remove and error results each drop their list id
 * from the updating set, which lets toggleItem in AddToShoppingListEventReducer accept new taps on
 * that list again.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import java.util.Set;

import unnamed.AddToShoppingListState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;

public final class AddToShoppingListItemsReducer implements Reducer {
    /** The set without [id]. */
    static Set<Integer> minus(Set<Integer> set, int id) {
        // A copy is made so the old state's set is not changed; removing an id that is not present
        // leaves the same content.
        Set<Integer> result = new HashSet<>(set);
        result.remove(id);
        return result;
    }

    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AddToShoppingListState addToShoppingListState = (AddToShoppingListState) state;
        ShoppingListMessage.Result2 result2 = (ShoppingListMessage.Result2) message;
        Set<Integer> set = addToShoppingListState.getUpdatingShoppingListsIds();
        if (result2 instanceof ShoppingListMessage.Result2.OnShoppingListsLoaded) {
            Resource<List<ShoppingListItemWithArticles>> resource2 = ((ShoppingListMessage.Result2.OnShoppingListsLoaded) result2).getListsResource();
            if (resource2 instanceof Resource.Success) {
                return new StateUpdate<>(new AddToShoppingListState(addToShoppingListState.getParams(), resource2, set), null, null);
            }
            // A load result that is not Success leaves the state as it is, so lists already shown
            // stay in place.
            return new StateUpdate<>(null, null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnAddToShoppingListLoaded) {
            return new StateUpdate<>(new AddToShoppingListState(addToShoppingListState.getParams(), addToShoppingListState.getListsResource(), minus(set, ((ShoppingListMessage.Result2.OnAddToShoppingListLoaded) result2).getShoppingListId())), null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded) {
            return new StateUpdate<>(new AddToShoppingListState(addToShoppingListState.getParams(), addToShoppingListState.getListsResource(), minus(set, ((ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded) result2).getShoppingListId())), null, null);
        } else if (result2 instanceof ShoppingListMessage.Result2.OnErrorOccurred) {
            // An error clears the updating mark just like success does, so the list can be tried
            // again. The error itself is not stored in the state and no effect is sent.
            return new StateUpdate<>(new AddToShoppingListState(addToShoppingListState.getParams(), addToShoppingListState.getListsResource(), minus(set, ((ShoppingListMessage.Result2.OnErrorOccurred) result2).getShoppingListId())), null, null);
        } else {
            // Any other Result2 subclass fails here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
