package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function0;

import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.OrderCancellationReasonInitialState;
import unnamed.ProductHolder;
import unnamed.SideEffectFunction;

/**
 * Holds the reducer, actor and transition handler. Every store built by one factory shares the
 * same actor and its command subject.
 */
public final class ReasonStoreFactory {
    public final ReasonActor actor;
    public final ReasonReducer reducer;
    public final ProductHolder transitionHandler;

    public ReasonStoreFactory(ReasonReducer reasonReducer, ReasonActor reasonActor, ProductHolder productHolder) {
        this.reducer = reasonReducer;
        this.actor = reasonActor;
        this.transitionHandler = productHolder;
    }

    /**
     * The state machine gets the reducer, the given Function0, the initial state, and a callback
     * that forwards each state transition to ProductHolder.onStateTransition. The actor supplies
     * the command side.
     */
    public final StoreImpl createStore(Function0 function0, OrderCancellationReasonInitialState orderCancellationReasonInitialState) {
        OrderCancellationReasonStoreFactory$create$2 function1 = new OrderCancellationReasonStoreFactory$create$2(1, this.transitionHandler, ProductHolder.class, "onStateTransition", "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        ReasonReducer reducer2 = this.reducer;
        ReasonActor actor2 = this.actor;
        StateMachine stateMachine = new StateMachine<>(reducer2, new FunctionCallable(function0), new EffectFunction(1, orderCancellationReasonInitialState), new SideEffectFunction(1, function1));
        return new StoreImpl<>(stateMachine, actor2);
    }
}
