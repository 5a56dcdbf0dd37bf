package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import android.util.Patterns;

import java.util.List;

import kotlin.Unit;

import unnamed.ListFactory;
import unnamed.Lists;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultFactory;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WhenBranches;

/**
 * Turns the current state and one event into a StateUpdate holding a new state, effects, or both.
 */
public final class ProductNotifyArrivalReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        ProductNotifyArrivalState state = (ProductNotifyArrivalState) o;
        ProductNotifyArrivalEvent event = (ProductNotifyArrivalEvent) o1;
        if (event instanceof ProductNotifyArrivalEvent.UserAction.BackClicked) {
            String str = state.email;
            ProductNotifyArrivalState.EmailStatus emailStatus;
            // A null or empty email is EMPTY. Anything else must match Patterns.EMAIL_ADDRESS to
            // be CORRECTED, and otherwise it is INVALID.
            if (str == null || str.length() == 0) {
                emailStatus = ProductNotifyArrivalState.EmailStatus.EMPTY;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                emailStatus = ProductNotifyArrivalState.EmailStatus.INVALID;
            } else {
                emailStatus = ProductNotifyArrivalState.EmailStatus.CORRECTED;
            }
            // Only a CORRECTED email also stores a Resource2.Data of Unit. EMPTY and INVALID
            // record just the status, and no effect is sent in any of the three cases.
            if (emailStatus == ProductNotifyArrivalState.EmailStatus.CORRECTED) {
                ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null, null,
                        emailStatus, new Resource2.Data<>(Unit.INSTANCE), 639);
                return new StateUpdate<>(productNotifyArrivalState, null, null);
            }
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null, null, emailStatus,
                    null, 895);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.UserAction.EmailChanged) {
            // Typing stores the raw text and resets the status to EDITING. No validation happens
            // until back is pressed.
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, null,
                    ((ProductNotifyArrivalEvent.UserAction.EmailChanged) event).email, ProductNotifyArrivalState.EmailStatus.EDITING, null, 831);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.UserAction.ConfirmClicked) {
            List listOf = ListFactory.toList(new ProductNotifyArrivalEffect[]{ProductNotifyArrivalEffect.ShowInvalidEmailMessage.INSTANCE});
            return new StateUpdate<>(null, listOf, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.UserAction.RetryClicked) {
            List listOf = ListFactory.toList(new ProductNotifyArrivalEffect[]{ProductNotifyArrivalEffect.ShowInvalidEmailMessage.INSTANCE});
            return new StateUpdate<>(null, listOf, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.UserAction.CloseClicked) {
            List effects = Lists.listOf(ProductNotifyArrivalEffect.ShowEmailRequiredMessage.INSTANCE);
            return ResultFactory.create(effects, null, effects, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.UserAction.SubmitClicked) {
            List effects = Lists.listOf(ProductNotifyArrivalEffect.NavigateBack.INSTANCE);
            return ResultFactory.create(effects, null, effects, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.UserEmailReached) {
            Resource2<String> email = ((ProductNotifyArrivalEvent.DataEvent.UserEmailReached) event).email;
            // Only a loaded value is checked. Any other resource is handled after this block.
            if (email instanceof Resource2.Data) {
                String componentA = (String) ((Resource2.Data) email).value;
                // A loaded email that is empty or not valid is dropped
                if (componentA == null || componentA.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(componentA).matches()) {
                    componentA = null;
                }
                // After the check above componentA is either null or a non-empty valid address, so
                // this test only tells those two apart.
                if (componentA != null && componentA.length() != 0) {
                    ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null,
                            new Resource2.Data<>(componentA), componentA, ProductNotifyArrivalState.EmailStatus.EDITING, null, 799);
                    return new StateUpdate<>(productNotifyArrivalState, null, null);
                }
                // Same fields as the branch above, but with null text and Data(null). The user is
                // also told an email is required.
                ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null,
                        new Resource2.Data<>(null), null, ProductNotifyArrivalState.EmailStatus.EDITING, null, 799);
                List effects = Lists.listOf(ProductNotifyArrivalEffect.ShowEmailRequiredMessage.INSTANCE);
                return new StateUpdate<>(productNotifyArrivalState, effects, null);
            }
            // Any resource other than Data goes into the state as it is. No email text or status
            // is supplied with it.
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, null, null, email, null, null,
                    null, 991);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached) {
            // Address and store id come together from the zipped load and are written in one
            // update.
            ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached shopAddressInfoReached = (ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached) event;
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state, null, shopAddressInfoReached.address,
                    shopAddressInfoReached.storeId, null, null, null, null, 999);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        if (event instanceof ProductNotifyArrivalEvent.DataEvent.UserExistChanged) {
            // Only isUserExist is supplied. No effects are produced.
            ProductNotifyArrivalState productNotifyArrivalState = ProductNotifyArrivalState.copy(state,
                    ((ProductNotifyArrivalEvent.DataEvent.UserExistChanged) event).isUserExist, null, null, null,
                    null, null, null, 1022);
            return new StateUpdate<>(productNotifyArrivalState, null, null);
        }
        // Every event subtype must be handled above. Any other type reaches throwNoMatch.
        WhenBranches.throwNoMatch();
        return null;
    }
}
