/*
 * Holds the reducer and event dispatcher for the filter-values screen and builds a store from
 * them.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import unnamed.EventBusSubject;
import unnamed.FunctionCallable;
import unnamed.RecipeFilterReducer;

public final class RecipesFilterValuesStoreDeps {
    public final RecipeFilterReducer stateMachine;
    public final EventBusSubject dispatcher;

    public RecipesFilterValuesStoreDeps(RecipeFilterReducer recipeFilterReducer, EventBusSubject eventBusSubject) {
        this.stateMachine = recipeFilterReducer;
        this.dispatcher = eventBusSubject;
    }

    public static StoreImpl createStore(RecipesFilterValuesStoreDeps deps, Function0 initialState) {
        // The state machine gets the reducer, the initial-state supplier wrapped in
        // FunctionCallable, a lambda that yields an empty set for every state, and null. The store
        // pairs that machine with the dispatcher.
        return new StoreImpl(new StateMachine(deps.stateMachine, new FunctionCallable(initialState), state -> Collections.emptySet(), null), deps.dispatcher);
    }
}
