/*
 * A reducer for the shopping-lists screen that maps each UI event to a StateUpdate. The state
 * argument is only null-checked, and every branch passes null as the state. Each event becomes
 * side effects for the UI, commands to run, or both.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListCommand;
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TeaItemReducer implements Reducer {
    @Override // unnamed.Reducer
    public final StateUpdate reduce(Object state, Object message) {
        // A message that is not a ShoppingListEvent.UiEvent fails here with ClassCastException.
        ShoppingListsScreenState screenState = (ShoppingListsScreenState) state;
        ShoppingListEvent.UiEvent uiEvent = (ShoppingListEvent.UiEvent) message;
        screenState.getClass();
        uiEvent.getClass();
        // Accepting keeps the accept button (true, false) and issues AddShoppingList with the
        // event's hash.
        if (uiEvent instanceof ShoppingListEvent.UiEvent.OnAcceptShoppingListClicked) {
            return new StateUpdate((ShoppingListsScreenState) null, Collections.singletonList(new SideEffect2.UpdateAcceptButton(true, false)), Collections.singletonList(new ShoppingListCommand.AddShoppingList(((ShoppingListEvent.UiEvent.OnAcceptShoppingListClicked) uiEvent).getHash())));
        }
        // Refusing closes the accept dialog (true, true) and issues no command.
        if (uiEvent instanceof ShoppingListEvent.UiEvent.OnRefuseShoppingListClicked) {
            return new StateUpdate((ShoppingListsScreenState) null, Collections.singletonList(new SideEffect2.UpdateAcceptButton(true, true)), (List) null);
        }
        if (uiEvent instanceof ShoppingListEvent.UiEvent.OnShoppingListClicked) {
            // Opening a list passes the clicked item's info through to the side effect.
            return new StateUpdate((ShoppingListsScreenState) null, Collections.singletonList(new SideEffect2.OpenShoppingList(((ShoppingListEvent.UiEvent.OnShoppingListClicked) uiEvent).getItemInfo())), (List) null);
        }
        if (uiEvent instanceof ShoppingListEvent.UiEvent.OnCreateShoppingListClicked) {
            // Creating a list emits the shared CreateNewList effect with no command.
            return new StateUpdate((ShoppingListsScreenState) null, Collections.singletonList(SideEffect2.CreateNewList.INSTANCE), (List) null);
        }
        if (uiEvent instanceof ShoppingListEvent.UiEvent.OnScreenIsActiveChanged) {
            if (((ShoppingListEvent.UiEvent.OnScreenIsActiveChanged) uiEvent).isActive()) {
                // When the screen becomes active it subscribes first and then refreshes the cache,
                // in that order. When it becomes inactive it only unsubscribes.
                return new StateUpdate((ShoppingListsScreenState) null, (List) null, Arrays.asList(ShoppingListCommand.SubscribeToShoppingListUpdates.INSTANCE, ShoppingListCommand.UpdateShoppingListsCache.INSTANCE));
            }
            return new StateUpdate((ShoppingListsScreenState) null, (List) null, Arrays.asList(ShoppingListCommand.UnSubscribeFromShoppingListUpdates.INSTANCE));
        }
        // Any event type not matched above has no branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
