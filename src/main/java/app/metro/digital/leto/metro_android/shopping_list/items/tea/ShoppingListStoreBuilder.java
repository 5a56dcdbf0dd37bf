package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher4;
import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.ReducerWithOptions;
import unnamed.ShoppingListInitializer;
import unnamed.ShoppingListReducer;
import unnamed.SideEffectFunction;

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
     * builder share its commands and disposables.
     */
    public static StoreImpl createStore(ShoppingListStoreBuilder shoppingListStoreBuilder, ActionDispatcher4 actionDispatcher4, Function1 function1) {
        ShoppingListStoreFactory$createStore$1 createStoreLambda = ShoppingListStoreFactory$createStore$1.INSTANCE;
        shoppingListStoreBuilder.getClass();
        createStoreLambda.getClass();
        // StateMachine arguments are positional. The fixed createStore lambda goes into
        // EffectFunction, and the caller's function1 goes into SideEffectFunction. The runtime
        // serves as the store's event source.
        return new StoreImpl(new StateMachine(new ReducerWithOptions(shoppingListStoreBuilder.executor, shoppingListStoreBuilder.options), new FunctionCallable(actionDispatcher4), new EffectFunction(1, createStoreLambda), new SideEffectFunction(1, function1)), shoppingListStoreBuilder.runtime);
    }
}
