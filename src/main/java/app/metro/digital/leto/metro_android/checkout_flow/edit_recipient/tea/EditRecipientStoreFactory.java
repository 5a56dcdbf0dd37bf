/*
 * Builds the store for editing a checkout recipient from a reducer, EditRecipientProcessor as
 * event source, and a transition listener. create takes the contact being edited and captures it,
 * together with this factory, in the initial-state object. Each state transition the store reports
 * is forwarded to the listener's onStateTransition through a bound function reference.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;

import com.metro.tea.core.store.StoreImpl;
import com.metro.tea.core.store.Stores;

import org.jetbrains.annotations.NotNull;

import unnamed.DispatchingAction2;
import unnamed.RecipientEvents;
import unnamed.RecipientRepository;

public final class EditRecipientStoreFactory {

    @NotNull
    public final EditRecipientReducer reducer;

    @NotNull
    public final EditRecipientProcessor processor;

    @NotNull
    public final RecipientEvents effectHandler;

    @NotNull
    public final RecipientRepository transitionListener;

    public EditRecipientStoreFactory(@NotNull EditRecipientReducer reducer, @NotNull EditRecipientProcessor processor, @NotNull RecipientEvents effectHandler, @NotNull RecipientRepository transitionListener) {
        this.reducer = reducer;
        this.processor = processor;
        this.effectHandler = effectHandler;
        this.transitionListener = transitionListener;
    }

    @NotNull
    public final StoreImpl create(@NotNull CheckoutContact contact) {
        DispatchingAction2 initialState = new DispatchingAction2(3, this, contact);
        // The class, name and signature strings identify RecipientRepository.onStateTransition
        // taking a StateTransition and returning void. Keep them in step with that method if it
        // changes.
        EditRecipientStoreFactory$create$2 onTransition = new EditRecipientStoreFactory$create$2(1, this.transitionListener, RecipientRepository.class, "onStateTransition", "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        return Stores.createStore(initialState, this.reducer, this.processor, onTransition);
    }
}
