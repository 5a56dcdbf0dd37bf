package app.metro.digital.leto.metro_android.alcoguru.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import unnamed.FunctionCallable;
import unnamed.LambdaDispatcher3;
import unnamed.EffectFunction;

public final class AlcoguruRouterStoreFactory {
    public final AlcoguruReducer reducer;
    public final AlcoguruFeature feature;

    public AlcoguruRouterStoreFactory(AlcoguruReducer reducer, AlcoguruFeature feature) {
        this.reducer = reducer;
        this.feature = feature;
    }

    /**
     * Static, with the factory passed in as the first argument. initialCommand reaches the state
     * machine through FunctionCallable. The store hands commands to the factory's feature.
     */
    public static StoreImpl createStore(AlcoguruRouterStoreFactory alcoguruRouterStoreFactory, LambdaDispatcher3 initialCommand) {
        AlcoguruRouterStoreFactory$createStore$1 alcoguruRouterStoreFactory$createStore$1 = AlcoguruRouterStoreFactory$createStore$1.INSTANCE;
        AlcoguruReducer alcoguruReducer = alcoguruRouterStoreFactory.reducer;
        AlcoguruFeature alcoguruFeature = alcoguruRouterStoreFactory.feature;
        StateMachine stateMachine = new StateMachine<>(alcoguruReducer, new FunctionCallable(initialCommand),
                new EffectFunction(1, alcoguruRouterStoreFactory$createStore$1), null);
        return new StoreImpl<>(stateMachine, alcoguruFeature);
    }
}
