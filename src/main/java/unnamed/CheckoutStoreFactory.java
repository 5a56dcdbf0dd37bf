/*
 * Declares one factory method that takes an AddCardContext and returns the checkout's StateUpdate
 * of CheckoutState, CheckoutEffect and CheckoutAction.
 */
package unnamed;

import com.metro.tea.core.reducer.StateUpdate;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutEffect;

public interface CheckoutStoreFactory {
    /**
     * Builds the checkout store for the given AddCardContext.
     */
    StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> createStore(AddCardContext context);
}
