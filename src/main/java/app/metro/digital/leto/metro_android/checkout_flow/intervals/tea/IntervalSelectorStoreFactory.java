package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData;

import com.metro.tea.core.store.StoreImpl;
import com.metro.tea.core.store.Stores;

import org.jetbrains.annotations.NotNull;

import unnamed.PresenterFactory2;

/**
 * Builds interval-selector stores. Reducer, processor and dependencies are shared by every store
 * this factory creates.
 */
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
        // Each call starts a fresh store whose initial state is built from the given data.
        PresenterFactory2 initialState = new PresenterFactory2(9, data);
        // The store receives a reference bound to dependencies.onStateTransition, with that
        // method's name and signature.
        IntervalSelectorStoreFactory$create$2 onTransition = new IntervalSelectorStoreFactory$create$2(1, this.dependencies, IntervalSelectorDependencies.class, "onStateTransition", "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        return Stores.createStore(initialState, this.reducer, this.processor, onTransition);
    }
}
