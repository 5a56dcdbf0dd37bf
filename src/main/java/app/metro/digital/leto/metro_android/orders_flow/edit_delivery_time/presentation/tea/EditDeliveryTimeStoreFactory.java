/*
 * Builds the store for the delivery-time editor from two reducers and one effect hub. createStore
 * wraps a routing reducer, the initial-state supplier, a function that adds no start-up commands,
 * and the caller's function in a StateMachine. It then pairs that StateMachine with the hub, which
 * turns dispatched commands back into events for the reducers.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import com.metro.tea.core.reducer.Reducer;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.EditDeliveryTimeState;

public final class EditDeliveryTimeStoreFactory {
    public final ActionUpdater actionUpdater;
    public final EventUpdater eventUpdater;
    public final EffectHub effects;

    public EditDeliveryTimeStoreFactory(ActionUpdater actionUpdater2, EventUpdater eventUpdater2, EffectHub effectHub) {
        // A null dependency throws NullPointerException here, not later inside the store.
        actionUpdater2.getClass();
        eventUpdater2.getClass();
        effectHub.getClass();
        this.actionUpdater = actionUpdater2;
        this.eventUpdater = eventUpdater2;
        this.effects = effectHub;
    }

    public static StoreImpl createStore(EditDeliveryTimeStoreFactory factory, Function0<EditDeliveryTimeState> initialState, Function1 function) {
        // The factory is passed in explicitly, so a null one fails before any store part is built.
        factory.getClass();
        // ActionUpdater casts to UiEvent and EventUpdater to LoadedEvent. Each must only receive
        // its own event type, or the cast fails. The first state has no commands.
        Reducer updater = (state, event) -> event instanceof EditDeliveryTimeEvent.UiEvent
                ? factory.actionUpdater.reduce(state, event) : factory.eventUpdater.reduce(state, event);
        // The caller's function is handed to the StateMachine unchanged, and the initial state is
        // read through the supplier, not captured here.
        StateMachine stateMachine = new StateMachine(updater, initialState::invoke, state -> Collections.emptyList(), function);
        EffectHub effectHub = factory.effects;
        effectHub.getClass();
        // The same hub serves as event source and command sink, so commands the reducers emit come
        // back as LoadedEvent messages for EventUpdater.
        return new StoreImpl(stateMachine, effectHub);
    }
}
