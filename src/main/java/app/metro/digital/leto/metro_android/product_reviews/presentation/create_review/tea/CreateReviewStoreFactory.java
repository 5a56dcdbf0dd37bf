package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

import com.metro.tea.core.store.StoreImpl;

import com.metro.tea.core.state_machine.StateMachine;

import java.util.Collections;

import unnamed.CreateReviewState;

/**
 * Wires the reducer and the initial state into a StateMachine, and uses the store as its command
 * and message source. A new store starts by observing the customer's address.
 */
public final class CreateReviewStoreFactory {

    public final CreateReviewReducer reducer;

    public final CreateReviewStore store;

    public CreateReviewStoreFactory(CreateReviewReducer createReviewReducer, CreateReviewStore createReviewStore) {
        this.reducer = createReviewReducer;
        this.store = createReviewStore;
    }

    public final StoreImpl<CreateReviewState, unnamed.ImageEvent, CreateReviewEffect> createStore() {
        StateMachine<CreateReviewState, unnamed.ImageEvent, CreateReviewEffect, CreateReviewAction> stateMachine = new StateMachine<>(
                this.reducer,
                CreateReviewState::new,
                state -> Collections.singletonList(CreateReviewAction.ObserveAddress.INSTANCE),
                null);
        return new StoreImpl<>(stateMachine, this.store);
    }
}
