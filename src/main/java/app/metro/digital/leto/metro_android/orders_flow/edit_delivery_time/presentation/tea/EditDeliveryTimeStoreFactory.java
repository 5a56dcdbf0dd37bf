package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function1;

import unnamed.CombinedUpdater;
import unnamed.DispatchingFunction0;
import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.SideEffectFunction;

/**
 * Assembles the TEA store from the two reducers and the effect hub.
 */
public final class EditDeliveryTimeStoreFactory {
    public final ActionUpdater actionUpdater;
    public final EventUpdater eventUpdater;
    public final EffectHub effects;

    public EditDeliveryTimeStoreFactory(ActionUpdater actionUpdater2, EventUpdater eventUpdater2, EffectHub effectHub) {
        actionUpdater2.getClass();
        eventUpdater2.getClass();
        effectHub.getClass();
        this.actionUpdater = actionUpdater2;
        this.eventUpdater = eventUpdater2;
        this.effects = effectHub;
    }

    /**
     * Static so the factory is passed in explicitly. A null factory throws NullPointerException
     * before anything is built.
     */
    public static StoreImpl createStore(EditDeliveryTimeStoreFactory factory, DispatchingFunction0 dispatchingFunction0, Function1 function) {
        EditDeliveryTimeStoreFactory$createStore$1 editDeliveryTimeStoreFactory$createStore$1 = EditDeliveryTimeStoreFactory$createStore$1.INSTANCE;
        factory.getClass();
        // ActionUpdater casts to UiEvent and EventUpdater to LoadedEvent. Each must only receive
        // its own event type, or the cast fails.
        StateMachine stateMachine = new StateMachine(new CombinedUpdater(factory.actionUpdater, factory.eventUpdater), new FunctionCallable(dispatchingFunction0), new EffectFunction(1, editDeliveryTimeStoreFactory$createStore$1), new SideEffectFunction(1, function));
        EffectHub effectHub = factory.effects;
        effectHub.getClass();
        // The same EffectHub instance backs the store and feeds its events, so commands and events
        // share one subject.
        return new StoreImpl(stateMachine, effectHub);
    }
}
