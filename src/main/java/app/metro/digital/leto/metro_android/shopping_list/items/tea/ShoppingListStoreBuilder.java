package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import unnamed.ShoppingListInitializer;
import unnamed.ShoppingListReducer;
import unnamed.ShoppingListsScreenState;
import unnamed.SideEffect2;

/**
 * Holds the reducer, initializer and runtime needed to build a store. All three are required
 * non-null.
 */
public final class ShoppingListStoreBuilder {
    public final ShoppingListReducer executor;
    public final ShoppingListInitializer options;
    public final ShoppingListRuntime runtime;

    public ShoppingListStoreBuilder(ShoppingListReducer shoppingListReducer, ShoppingListInitializer shoppingListInitializer, ShoppingListRuntime shoppingListRuntime) {
        shoppingListReducer.getClass();
        shoppingListInitializer.getClass();
        shoppingListRuntime.getClass();
        this.executor = shoppingListReducer;
        this.options = shoppingListInitializer;
        this.runtime = shoppingListRuntime;
    }

    /**
     * Builds a new store on every call, but the runtime is shared. All stores built from one
     * builder share its commands and disposables. The runtime serves as the store's event source.
     */
    public StoreImpl<ShoppingListsScreenState, ShoppingListEvent, SideEffect2> create(String hash) {
        ShoppingListsScreenState initialState = options.initialState(hash);
        StateMachine<ShoppingListsScreenState, ShoppingListEvent, SideEffect2, ShoppingListCommand> stateMachine =
                new StateMachine<>(executor, () -> initialState, options::initialCommands, null);
        return new StoreImpl<>(stateMachine, runtime);
    }
}
