/*
 * Reduces UI events of the add-to-shopping-list screen into StateUpdate values with a state,
 * effects and commands in that order, passing null where a part is absent. Opening the screen
 * requests a cache update, closing dismisses it, and opening lists or creating a list are effects.
 * Checking or clicking a list goes through toggleItem. That path sends at most one add or remove
 * command per list and marks the list id as updating. AddToShoppingListItemsReducer clears the
 * mark when the result arrives.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AddToShoppingListItem;
import unnamed.AddToShoppingListState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;

public final class AddToShoppingListEventReducer implements Reducer {
    /**
     * The list is found by matching the event item's shoppingListId against each loaded list's id.
     * Updates are refused while that list is in flight, and a command is sent only when the wanted
     * checked state differs from whether the product's article is already in the list. Example:
     * list 7 holds articles 101 and 205, the product is 205, and checked is false. The product is
     * in the list, so the result marks 7 as updating and sends RemoveFromShoppingList for list 7.
     * A second tap before the result arrives is ignored.
     */
    public static StateUpdate toggleItem(AddToShoppingListState addToShoppingListState, ShoppingListMessage.UiEvent.ShoppingListItemChecked shoppingListItemChecked) {
        Object obj;
        Resource<List<ShoppingListItemWithArticles>> resource2 = addToShoppingListState.getListsResource();
        Set<Integer> set = addToShoppingListState.getUpdatingShoppingListsIds();
        AddToShoppingListParams addToShoppingListParams = addToShoppingListState.getParams();
        List list = resource2.dataOrNull();
        // With no loaded data the search runs over an empty list, finds nothing and returns an
        // empty update.
        Iterator it = ((Iterable) (list == null ? Collections.emptyList() : list)).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ShoppingListItemWithArticles shoppingListItemWithArticles = (ShoppingListItemWithArticles) obj;
            int id = shoppingListItemWithArticles.getShoppingListItem().getId();
            Integer num = shoppingListItemChecked.getItem().getShoppingListId();
            // An item with a null shoppingListId never matches any list.
            if (num != null && id == num.intValue()) {
                break;
            }
        }
        ShoppingListItemWithArticles shoppingListItemWithArticles2 = (ShoppingListItemWithArticles) obj;
        if (shoppingListItemWithArticles2 == null) {
            return new StateUpdate<>(null, null, null);
        }
        int id2 = shoppingListItemWithArticles2.getShoppingListItem().getId();
        // Ignoring a list that is already updating keeps at most one request per list in flight.
        if (set.contains(Integer.valueOf(id2))) {
            return new StateUpdate<>(null, null, null);
        }
        // Whether the product is already in the selected list
        Iterable<Product> products = (Iterable) shoppingListItemWithArticles2.getProducts();
        boolean isInList = false;
        // An empty product collection skips the loop, which leaves isInList false and means the product
        // is not in the list.
        if (!(products instanceof Collection) || !((Collection) products).isEmpty()) {
            Iterator<Product> it2 = products.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (it2.next().getArticle() == addToShoppingListParams.getShoppingListProductInfo().getArticle()) {
                    isInList = true;
                    break;
                }
            }
        }
        // Nothing to do when the list already matches the wanted state, for example checking a
        // list that already holds the article.
        if (isInList == shoppingListItemChecked.isChecked()) {
            return new StateUpdate<>(null, null, null);
        }
        if (shoppingListItemChecked.isChecked()) {
            // Params and the loaded lists are kept, and only the id is added to the updating set.
            return new StateUpdate<>(new AddToShoppingListState(addToShoppingListParams, resource2, plus(set, id2)), null, Collections.singletonList(new ShoppingListCommand.AddToShoppingList(addToShoppingListParams.getShoppingListProductInfo(), id2)));
        }
        return new StateUpdate<>(new AddToShoppingListState(addToShoppingListParams, resource2, plus(set, id2)), null, Collections.singletonList(new ShoppingListCommand.RemoveFromShoppingList(addToShoppingListParams.getShoppingListProductInfo(), id2)));
    }

    /** The set with [id] added. */
    static Set<Integer> plus(Set<Integer> set, int id) {
        // The copy leaves the current state's set untouched; adding an id that is already present
        // changes nothing.
        Set<Integer> result = new HashSet<>(set);
        result.add(id);
        return result;
    }

    @Override
    public final StateUpdate reduce(Object state, Object message) {
        AddToShoppingListState addToShoppingListState = (AddToShoppingListState) state;
        ShoppingListMessage.UiEvent uiEvent = (ShoppingListMessage.UiEvent) message;
        if (uiEvent instanceof ShoppingListMessage.UiEvent.OnScreenActive) {
            // Only a command is returned, and the state is left as it is.
            return new StateUpdate<>(null, null, Collections.singletonList(ShoppingListCommand.UpdateShoppingListsCache.INSTANCE));
        }
        if (uiEvent instanceof ShoppingListMessage.UiEvent.CloseButtonClicked) {
            return new StateUpdate<>(null, Collections.singletonList(ShoppingListEffect.Dismiss.INSTANCE), null);
        }
        if (uiEvent instanceof ShoppingListMessage.UiEvent.ShoppingListItemClicked) {
            AddToShoppingListItem addToShoppingListItem = ((ShoppingListMessage.UiEvent.ShoppingListItemClicked) uiEvent).getItem();
            // An item without a list id opens list creation for the current product instead of
            // toggling.
            if (addToShoppingListItem.getShoppingListId() == null) {
                return new StateUpdate<>(null, Collections.singletonList(new ShoppingListEffect.OpenCreateNewList(addToShoppingListState.getParams().getShoppingListProductInfo())), null);
            }
            // A click asks for the opposite of the item's shown checked flag. A checked item that
            // is clicked becomes a request with checked false, which can lead to removal.
            return toggleItem(addToShoppingListState, new ShoppingListMessage.UiEvent.ShoppingListItemChecked(addToShoppingListItem, !addToShoppingListItem.isChecked()));
        } else if (uiEvent instanceof ShoppingListMessage.UiEvent.ShoppingListItemChecked) {
            return toggleItem(addToShoppingListState, (ShoppingListMessage.UiEvent.ShoppingListItemChecked) uiEvent);
        } else {
            if (uiEvent instanceof ShoppingListMessage.UiEvent.OnOpenShoppingListsClicked) {
                return new StateUpdate<>(null, Collections.singletonList(ShoppingListEffect.OpenShoppingLists.INSTANCE), null);
            }
            // Any UiEvent subclass not listed above fails here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
