package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import com.metro.tea.core.store.StoreImpl;

import com.metro.tea.core.state_machine.StateMachine;

import unnamed.ComponentHolder;
import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.InitialValueProvider;
import unnamed.SideEffectFunction;
import unnamed.StoreConfig;

/**
 * Wires the reducer, initial value, config and transition listener into a StateMachine, and uses
 * the store as its command and message source.
 */
public final class CreateReviewStoreFactory {

    public final CreateReviewReducer reducer;

    public final CreateReviewStore store;

    public final ComponentHolder stateTransitionListener;

    public CreateReviewStoreFactory(CreateReviewReducer createReviewReducer, CreateReviewStore createReviewStore, ComponentHolder componentHolder) {
        this.reducer = createReviewReducer;
        this.store = createReviewStore;
        this.stateTransitionListener = componentHolder;
    }

    public final StoreImpl createStore(InitialValueProvider initialValueProvider, StoreConfig storeConfig) {
        // Every state transition is forwarded to stateTransitionListener.onStateChanged through a
        // bound reference whose name and signature strings must match that method.
        StateMachine stateMachine = new StateMachine(this.reducer, new FunctionCallable(initialValueProvider), new EffectFunction(1, storeConfig), new SideEffectFunction(1, new CreateReviewStoreFactory$createStore$1(1, this.stateTransitionListener, ComponentHolder.class, "onStateChanged", "onStateChanged(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0)));
        return new StoreImpl<>(stateMachine, this.store);
    }
}
