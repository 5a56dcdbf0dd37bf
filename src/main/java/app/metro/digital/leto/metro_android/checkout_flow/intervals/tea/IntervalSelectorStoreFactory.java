/*
 * Builds the interval selector store from the reducer, the processor as event source, and the
 * dependencies bundle. create takes the selector data and wraps the initial state in a Callable,
 * so no state exists until the Callable is invoked.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData;

import com.metro.tea.core.store.StoreImpl;
import com.metro.tea.core.store.Stores;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Callable;

import unnamed.IntervalSelectorState;

public final class IntervalSelectorStoreFactory {

    @NotNull
    public final IntervalSelectorReducer reducer;

    @NotNull
    public final IntervalSelectorProcessor processor;

    @NotNull
    public final IntervalSelectorDependencies dependencies;

    public IntervalSelectorStoreFactory(@NotNull IntervalSelectorReducer reducer, @NotNull IntervalSelectorProcessor processor, @NotNull IntervalSelectorDependencies dependencies) {
        this.reducer = reducer;
        this.processor = processor;
        this.dependencies = dependencies;
    }

    @NotNull
    public final StoreImpl create(@NotNull IntervalSelectorData data) {
        // Each invocation builds a new IntervalSelectorState from the same data.
        Callable<IntervalSelectorState> initialState = () -> new IntervalSelectorState(data);
        // The store reports each transition through IntervalSelectorStoreFactoryCreate2, bound to
        // dependencies.
        IntervalSelectorStoreFactoryCreate2 onTransition = new IntervalSelectorStoreFactoryCreate2(this.dependencies);
        return Stores.createStore(initialState, this.reducer, this.processor, onTransition);
    }
}
