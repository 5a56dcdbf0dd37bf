/*
 * Computes the next notify-arrival state from the current state and one event. It returns a
 * StateUpdate holding a new state and effects, with the third value null in every branch. User
 * actions either edit or validate the email or emit an effect alone. Data events store the loaded
 * email, the shop address with its store id, or the user-exists flag. Branches that emit only an
 * effect pass a null state.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import android.util.Patterns;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;

public final class ProductNotifyArrivalReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        ProductNotifyArrivalState state = (ProductNotifyArrivalState) o;
        ProductNotifyArrivalEvent event = (ProductNotifyArrivalEvent) o1;
        if (event instanceof ProductNotifyArrivalEvent.UserAction.BackClicked) {
            String email = state.getEmail();
            ProductNotifyArrivalState.EmailStatus emailStatus;
            // A null email is handled the same way as an empty one, so the matcher never receives
            // null.
            if (email == null || email.length() == 0) {
                emailStatus = ProductNotifyArrivalState.EmailStatus.EMPTY;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailStatus = ProductNotifyArrivalState.EmailStatus.INVALID;
            } else {
                emailStatus = ProductNotifyArrivalState.EmailStatus.CORRECTED;
            }
            // Only a CORRECTED email also stores a Resource.Success of Unit. EMPTY and INVALID
            // record just the status, and no effect is sent in any of the three cases.
            if (emailStatus == ProductNotifyArrivalState.EmailStatus.CORRECTED) {
                ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null, null,
                        emailStatus, new Resource.Success<>(Unit.INSTANCE), 639);
                return new StateUpdate<>(productNotifyArrivalState, null, null);
            }
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null, null, emailStatus,
                    null, 895);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // Typing stores the new text and passes EDITING as the status, replacing any status an
        // earlier Back check set.
        if (event instanceof ProductNotifyArrivalEvent.UserAction.EmailChanged) {
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null,
                    ((ProductNotifyArrivalEvent.UserAction.EmailChanged) event).getEmail(), ProductNotifyArrivalState.EmailStatus.EDITING, null, 831);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // Confirm only emits ShowInvalidEmailMessage with a null state. The email is not checked
        // in this branch.
        if (event instanceof ProductNotifyArrivalEvent.UserAction.ConfirmClicked) {
            List listOf = Collections.singletonList(ProductNotifyArrivalEffect.ShowInvalidEmailMessage.INSTANCE);
            return new StateUpdate<>(null, listOf, null);
        }
        // Retry returns the same single effect as Confirm, also with a null state.
        if (event instanceof ProductNotifyArrivalEvent.UserAction.RetryClicked) {
            List listOf = Collections.singletonList(ProductNotifyArrivalEffect.ShowInvalidEmailMessage.INSTANCE);
            return new StateUpdate<>(null, listOf, null);
        }
        // Close emits ShowEmailRequiredMessage whatever the email holds.
        if (event instanceof ProductNotifyArrivalEvent.UserAction.CloseClicked) {
            List effects = Collections.singletonList(ProductNotifyArrivalEffect.ShowEmailRequiredMessage.INSTANCE);
            return new StateUpdate<>(null, effects, null);
        }
        // Submit emits NavigateBack without validating or storing anything.
        if (event instanceof ProductNotifyArrivalEvent.UserAction.SubmitClicked) {
            List effects = Collections.singletonList(ProductNotifyArrivalEffect.NavigateBack.INSTANCE);
            return new StateUpdate<>(null, effects, null);
        }
        // A loaded email is stored both as the email resource and as the editable text, but only
        // if it passes the same pattern check that Back uses.
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.UserEmailReached) {
            Resource<String> email = ((ProductNotifyArrivalEvent.DataEvent.UserEmailReached) event).getEmail();
            if (email instanceof Resource.Success) {
                String componentA = (String) ((Resource.Success) email).getData();
                // A loaded email that is empty or not valid is dropped
                if (componentA == null || componentA.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(componentA).matches()) {
                    componentA = null;
                }
                if (componentA != null && componentA.length() != 0) {
                    ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null,
                            new Resource.Success<>(componentA), componentA, ProductNotifyArrivalState.EmailStatus.EDITING, null, 799);
                    return new StateUpdate<>(productNotifyArrivalState, null, null);
                }
                // An unusable email is stored as a Success of null with no text, still in EDITING.
                // The user is then asked for an email through ShowEmailRequiredMessage.
                ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null,
                        new Resource.Success<>(null), null, ProductNotifyArrivalState.EmailStatus.EDITING, null, 799);
                List effects = Collections.singletonList(ProductNotifyArrivalEffect.ShowEmailRequiredMessage.INSTANCE);
                return new StateUpdate<>(productNotifyArrivalState, effects, null);
            }
            // Any resource other than Success goes into the state as it is. No email text or status
            // is supplied with it.
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, email, null, null,
                    null, 991);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // The address resource and the store id arrive together in one event. When the load fails,
        // ProductNotifyArrivalCommandHandler sends a Failure with a null store id.
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached) {
            ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached shopAddressInfoReached = (ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached) event;
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, shopAddressInfoReached.getAddress(),
                    shopAddressInfoReached.getStoreId(), null, null, null, null, 999);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // Stores the user-exists flag carried by the event, with no effect.
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.IsUserExistChanged) {
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state,
                    ((ProductNotifyArrivalEvent.DataEvent.IsUserExistChanged) event).isUserExist(), null, null, null,
                    null, null, null, 1022);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // Every event subtype must be handled above.
        throw new NoWhenBranchMatchedException();
    }
}
