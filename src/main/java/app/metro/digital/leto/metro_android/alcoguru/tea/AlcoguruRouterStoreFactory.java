package app.metro.digital.leto.metro_android.alcoguru.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.FunctionCallable;
import unnamed.EffectFunction;

public final class AlcoguruRouterStoreFactory {
    public final AlcoguruReducer reducer;
    public final AlcoguruFeature feature;

    public AlcoguruRouterStoreFactory(AlcoguruReducer reducer, AlcoguruFeature feature) {
        this.reducer = reducer;
        this.feature = feature;
    }

    /**
     * Static, with the factory passed in as the first argument. initialCommand (the first state)
     * reaches the state machine through FunctionCallable. The store starts no command of its own:
     * the screen's ScreenOpened starts the routing. The store hands commands to the factory's
     * feature.
     */
    public static StoreImpl createStore(AlcoguruRouterStoreFactory alcoguruRouterStoreFactory, Function0 initialCommand) {
        Function1<Object, Collection<Object>> alcoguruRouterStoreFactory$createStore$1 = state -> Collections.emptyList();
        AlcoguruReducer alcoguruReducer = alcoguruRouterStoreFactory.reducer;
        AlcoguruFeature alcoguruFeature = alcoguruRouterStoreFactory.feature;
        StateMachine stateMachine = new StateMachine(alcoguruReducer, new FunctionCallable(initialCommand),
                new EffectFunction(1, alcoguruRouterStoreFactory$createStore$1), null);
        return new StoreImpl(stateMachine, alcoguruFeature);
    }
}
