package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ProductHolder;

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
     * The state machine gets the reducer, the initial state, the commands of the initial state and
     * a callback that hands each state transition to the refund analytics (RefundTransitionHandler).
     * The actor supplies the command side.
     */
    public final StoreImpl createStore(Function0 initialState, Function1 initialCommands) {
        StateMachine stateMachine = new StateMachine<>(this.reducer, initialState::invoke, initialCommands,
                new RefundTransitionHandler(this.transitionHandler));
        return new StoreImpl<>(stateMachine, this.actor);
    }
}
