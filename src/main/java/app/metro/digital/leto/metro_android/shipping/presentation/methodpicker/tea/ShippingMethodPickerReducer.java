/*
 * Computes state updates for the shipping method picker as StateUpdate values built from an
 * optional new state, effect list and command list. reduceLogisticsStoreLoaded checks a loaded
 * result. It may emit a StoreMismatch effect, return no update, or pass on to
 * reduceAddressesLoaded. That method sets a boolean in the state and issues ChangeSelectedAddress,
 * but only when a new delivery address is chosen and the address info holds a value.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStoreRo;

import java.util.List;

import unnamed.ListFactory;
import unnamed.ListFactory2;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import unnamed.OrderDraftAddress;
import unnamed.Resource2;
import unnamed.ResultMappers;
import app.metro.digital.leto.metro_android.core.optional.Some;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.WhenErrors;

public final class ShippingMethodPickerReducer {

    public static StateUpdate reduceAddressesLoaded(ShippingMethodPickerState state) {
        state.getClass();
        Resource2<Optional<OrderDraftAddress>> addressInfo = state.addressInfo;
        DeliveryAddress deliveryAddress = state.selectedNewDeliveryAddress;
        // Without a newly selected delivery address there is nothing to switch to, so there is no
        // update.
        if (deliveryAddress == null) {
            return new StateUpdate<>(null, null, null);
        }

        // Any address info that is not Data, such as Loading or Failure, gives no update.
        if (!(addressInfo instanceof Resource2.Data)) {
            return new StateUpdate<>(null, null, null);
        }

        // Only a present value (Some) goes on; an empty Optional gives no update.
        if (((Resource2.Data) addressInfo).data instanceof Some) {
            // The copy sets one boolean field to true and passes null for every other argument,
            // together with the trailing integer that this copy call takes.
            ShippingMethodPickerState state3 = ShippingMethodPickerState.copy(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    523263
            );

            // The command carries the new delivery address, so the handler switches the selected
            // address to it.
            List resultCommands = ListFactory2.listOf(new ShippingMethodPickerCommand.ChangeSelectedAddress(deliveryAddress));
            return new StateUpdate<>(state3, null, resultCommands);
        }
        return new StateUpdate<>(null, null, null);
    }

    public static StateUpdate reduceLogisticsStoreLoaded(ShippingMethodPickerState state, Resource2 logisticsStore, Resource2 result) {
        state.getClass();
        logisticsStore.getClass();
        result.getClass();
        LogisticsStore store;
        // A logistics store that is not Data counts as absent, which makes the store id null
        // below.
        if (!(logisticsStore instanceof Resource2.Data)) {
            store = null;
        } else {
            store = (LogisticsStore) ((Resource2.Data) logisticsStore).data;
        }
        if (result instanceof Resource2.Data) {
            OrderDraftAddress orderDraftAddress = ResultMappers.valueOrNull(state.addressInfo);
            LogisticsStoreRo delivery;
            Long storeId;
            // A missing store or missing delivery info gives a null id.
            if (store != null && (delivery = store.getDelivery()) != null) {
                storeId = delivery.getStoreId();
            } else {
                storeId = null;
            }
            // String.valueOf on a null Long yields the text "null". For example, store id 42
            // becomes "42" and matches an address store id "42", while a missing id becomes
            // "null".
            String storeIdText = String.valueOf(storeId);
            String addressStoreId;
            boolean storeChanged;
            // An address with no store id always counts as changed. Otherwise the ids compare as
            // text, so "42" against "42" is unchanged and "42" against "null" is changed.
            if (orderDraftAddress != null && (addressStoreId = orderDraftAddress.getStoreId()) != null) {
                storeChanged = !addressStoreId.equals(storeIdText);
            } else {
                storeChanged = true;
            }
            // If the store changed and a new address is chosen, only the StoreMismatch effect is
            // emitted and the state stays as it is. If no new address is chosen, nothing happens.
            if (storeChanged) {
                if (state.selectedNewDeliveryAddress == null) {
                    return new StateUpdate<>(null, null, null);
                }
                List effects = ListFactory.toList(new ShippingMethodPickerEffect[]{ShippingMethodPickerEffect.StoreMismatch.INSTANCE});
                return new StateUpdate<>(null, effects, null);
            }
            // The store is the same, so this goes on as if the addresses had loaded, which may
            // switch the selected address.
            return reduceAddressesLoaded(state);
        }
        if (result instanceof Resource2.Failure) {
            // A failed result skips the store comparison and goes straight to the address step.
            return reduceAddressesLoaded(state);
        }
        if (result instanceof Resource2.Loading) {
            // While the result is still loading there is no update; a later result is handled when
            // it arrives.
            return new StateUpdate<>(null, null, null);
        }
        WhenErrors.noWhenBranchMatched();
        return null;
    }
}
