/*
 * Holds an item-attribute reducer and an event relay, and builds a store from them. createStore
 * wraps the reducer, a FunctionCallable over the given state supplier and an EffectFunction over a
 * fixed mapper into a StateMachine, then pairs that machine with the relay in a StoreImpl.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.attributes.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import unnamed.EffectFunction;
import unnamed.EventRelay;
import unnamed.FunctionCallable;
import unnamed.ItemAttributeReducer;
import unnamed.ValueSupplier2;

public final class AttributeFilterSelectionStoreHolder {
    public final ItemAttributeReducer executor;
    public final EventRelay options;

    public AttributeFilterSelectionStoreHolder(ItemAttributeReducer executor, EventRelay options) {
        // Null checks: a null reducer or relay throws NullPointerException here, not later inside
        // createStore.
        executor.getClass();
        options.getClass();
        this.executor = executor;
        this.options = options;
    }

    public static StoreImpl createStore(final AttributeFilterSelectionStoreHolder helper, ValueSupplier2 state) {
        AttributeFilterSelectionStoreFactory$createStore$1 mapper = AttributeFilterSelectionStoreFactory$createStore$1.a;
        helper.getClass();
        mapper.getClass();
        ItemAttributeReducer itemAttributeReducer = helper.executor;
        EventRelay eventRelay = helper.options;
        itemAttributeReducer.getClass();
        eventRelay.getClass();
        StateMachine stateMachine = new StateMachine(itemAttributeReducer, new FunctionCallable(state), new EffectFunction(1, mapper), null);
        return new StoreImpl(stateMachine, eventRelay);
    }
}
