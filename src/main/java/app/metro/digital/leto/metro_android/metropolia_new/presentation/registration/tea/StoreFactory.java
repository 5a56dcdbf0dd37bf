/*
 * Assembles the registration store from the reducer, the command processor acting as effect
 * handler, and a transition handler bound to the state machine's onStateTransition.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

import com.metro.tea.core.store.Stores;
import com.metro.tea.core.store.StoreImpl;

import unnamed.IndexedFactory;
import unnamed.MetropoliaStateMachine;

public final class StoreFactory {
    public final MetropoliaStateMachine stateMachine;
    public final Reducer reducer;
    public final CommandProcessor effectHandler;

    public StoreFactory(MetropoliaStateMachine stateMachine, Reducer reducer, CommandProcessor effectHandler) {
        this.stateMachine = stateMachine;
        this.reducer = reducer;
        this.effectHandler = effectHandler;
    }

    public final StoreImpl createStore() {
        // Wraps onStateTransition of this stateMachine, identified by its method name and JVM
        // signature, as a one-argument handler for the store.
        MetropoliaRegistrationStoreFactory$createStore$1 transitionHandler = new MetropoliaRegistrationStoreFactory$createStore$1(1,
                this.stateMachine, MetropoliaStateMachine.class, "onStateTransition",
                "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        // Every store created here shares the same Reducer and the same CommandProcessor.
        return Stores.createStore(new IndexedFactory(9), this.reducer, this.effectHandler, transitionHandler);
    }
}
