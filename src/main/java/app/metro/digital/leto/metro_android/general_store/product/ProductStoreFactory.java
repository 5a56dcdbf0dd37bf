package app.metro.digital.leto.metro_android.general_store.product;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function0;

import unnamed.CheckoutIntervalReducer;
import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.InitialValueProvider;
import unnamed.ProductCache;
import unnamed.Sensitive;
import unnamed.SideEffectFunction;
import unnamed.StoreContext;

@Sensitive
public final class ProductStoreFactory {
    public final CheckoutIntervalReducer stateMachineConfig;
    public final ProductCache storeContext;
    public final StoreContext transitionHandler;

    public ProductStoreFactory(CheckoutIntervalReducer stateMachineConfig, ProductCache storeContext,
            StoreContext transitionHandler) {
        this.stateMachineConfig = stateMachineConfig;
        this.storeContext = storeContext;
        this.transitionHandler = transitionHandler;
    }

    /**
     * Builds a store whose state machine uses the factory's reducer and its initial state from
     * createInitialState. It also reports each state transition to transitionHandler.
     */
    public static StoreImpl createStore(ProductStoreFactory factory, Function0 createInitialState) {
        FunctionCallable outputMapper = new FunctionCallable(5);
        CheckoutIntervalReducer reducer = factory.stateMachineConfig;
        ProductCache context = factory.storeContext;
        // The name and JVM signature strings name StoreContext.onStateTransition(StateTransition).
        // They must be kept in step if that method is renamed or its parameter type changes.
        ProductStoreFactory$createStore$2 onStateTransition = new ProductStoreFactory$createStore$2(1,
                factory.transitionHandler, StoreContext.class, "onStateTransition",
                "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        StateMachine stateMachine = new StateMachine<>(reducer, new InitialValueProvider(createInitialState),
                new EffectFunction(1, outputMapper), new SideEffectFunction(1, onStateTransition));
        return new StoreImpl<>(stateMachine, context);
    }
}
