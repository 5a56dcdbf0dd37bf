/*
 * Computes the next basket state and the follow-up intents from a BasketState and the values
 * passed in, using only static methods over those inputs. The reducers return a StateUpdate
 * holding an optional new state, events and commands, while resolveCheckoutCommand returns a
 * single intent or null. Merging available products into an existing order depends on the top-up
 * status and the last created order. Checkout chooses between fetching order limits and fetching
 * the last created order. A basket update stores the new state and may ask for a basket to be
 * created for the address chosen in the basket.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.AvailableProduct;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AddressState;
import unnamed.BasketErrorMapper;
import unnamed.BasketOrderDraft;
import unnamed.BasketPriceCalculator;
import unnamed.BasketState;
import unnamed.OrderDraftCreate;
import unnamed.OrderItem;
import unnamed.OrderLimitState;
import unnamed.OrderShortInfo;
import unnamed.OrderTopUpData;
import unnamed.LoadState2;
import java.util.Collections;
import unnamed.Resource2;
import unnamed.OutcomeMapper;
import unnamed.Resource;
import kotlin.text.StringsKt;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class BasketNext {
    public final BasketPriceCalculator basketStateHolder;
    public final BasketErrorMapper basketSettings;

    public BasketNext(final BasketPriceCalculator basketStateHolder,
                      final BasketErrorMapper basketSettings) {
        Intrinsics.checkNotNullParameter(basketStateHolder, "basketStateHolder");
        Intrinsics.checkNotNullParameter(basketSettings, "basketSettings");
        this.basketStateHolder = basketStateHolder;
        this.basketSettings = basketSettings;
    }

    /**
     * Emits an OrderMerge only when all of these hold: the draft is loaded and has a store id, an
     * order id is found, and at least one product is available. Every other case returns an update
     * with all three slots null.
     */
    public static StateUpdate reduceAddAvailableProducts(final BasketState basketState) {
        Intrinsics.checkNotNullParameter(basketState, "state");
        final Resource<BasketOrderDraft> basketOrderDraft = basketState.getBasketOrderDraft();
        final BasketOrderDraft valueOrNull = OutcomeMapper.getValueOrNull(basketOrderDraft);
        if (valueOrNull != null) {
            final String storeId = valueOrNull.getStoreId();
            if (storeId != null) {
                // The last created order counts only if it loaded as Data, its Optional holds a
                // value and its delivery status is active; otherwise it is cleared so it cannot
                // supply the order id.
                OrderShortInfo orderShortInfo = basketState.getLastCreatedOrderInfo() instanceof Resource2.Data ? ((Optional<OrderShortInfo>) ((Resource2.Data) basketState.getLastCreatedOrderInfo()).getData()).toNullable() : null;
                if (orderShortInfo == null || !orderShortInfo.getDeliveryStatus().isActive()) {
                    orderShortInfo = null;
                }
                final LoadState2 orderTopUpStatus = basketState.getOrderTopUpStatus();
                OrderTopUpData data;
                String orderId;
                // The top-up order wins over the last created order.
                if (orderTopUpStatus != null && (data = orderTopUpStatus.getData()) != null) {
                    orderId = data.getOrder().getOrderId();
                } else if (orderShortInfo != null) {
                    orderId = orderShortInfo.getOrderId();
                } else {
                    orderId = null;
                }
                if (orderId == null) {
                    return new StateUpdate<>(null, null, null);
                }
                final BasketOrderDraft currentDraft = OutcomeMapper.getValueOrNull(basketOrderDraft);
                List<AvailableProduct> availableProducts;
                if (currentDraft != null) {
                    availableProducts = currentDraft.getAvailableProducts();
                } else {
                    availableProducts = null;
                }
                // A missing product list is treated as empty, which then leads to the empty update
                // below.
                final Iterable iterable = (Iterable) (availableProducts == null ? EmptyList.INSTANCE : availableProducts);
                final ArrayList collection = new ArrayList<>(iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10);
                // Each product keeps its article; for example, quantities 0, 2 and -3 become 1, 2
                // and 1.
                for (final AvailableProduct availableProduct : (Iterable<AvailableProduct>) iterable) {
                    int quantity = availableProduct.getQuantity();
                    // Quantities below one are sent as one.
                    collection.add(new OrderItem(availableProduct.getArticle(), quantity < 1 ? 1 : quantity));
                }
                if (collection.isEmpty()) {
                    return new StateUpdate<>(null, null, null);
                }
                // All items go into one OrderMerge carrying the draft's store id and the chosen
                // order id, returned as the only command with the state and event slots left null.
                final List commands = Collections.singletonList(new BasketIntent.OrderMerge(storeId, orderId, collection));
                return new StateUpdate<>(null, null, commands);
            }
        }
        return new StateUpdate<>(null, null, null);
    }

    /**
     * Returns null unless authorisation is held as Data equal to TRUE and a store id is given; a
     * Loading or failed authorisation counts as not authorised.
     */
    public static BasketIntent resolveCheckoutCommand(final String storeId, final BasketState basketState, final boolean force) {
        Intrinsics.checkNotNullParameter(basketState, "state");
        final boolean authorised = basketState.isAuthorised() instanceof Resource2.Data && Boolean.TRUE.equals(((Resource2.Data) basketState.isAuthorised()).getData());
        final LoadState2 orderTopUpStatus = basketState.getOrderTopUpStatus();
        OrderTopUpData data;
        if (orderTopUpStatus != null) {
            data = orderTopUpStatus.getData();
        } else {
            data = null;
        }
        // With top-up data present, order limits are requested when none are loaded or force is
        // set; for example, with limits already loaded and force false, control falls through to
        // the last-order check.
        if (authorised && storeId != null) {
            if (data != null) {
                final Resource<Optional<OrderLimitState>> orderLimits = basketState.getOrderLimits();
                final Optional optional = OutcomeMapper.getValueOrNull(orderLimits);
                if ((optional != null ? optional.toNullable() : null) == null || force) {
                    return new BasketIntent.GetOrderLimits(storeId, data.getOrder());
                }
            }
            // GetLastCreatedOrder is returned only when that order is not already Loading, so a
            // fetch in progress is not started again and null is returned instead.
            if (!(basketState.getLastCreatedOrderInfo() instanceof Resource2.Loading)) {
                return BasketIntent.GetLastCreatedOrder.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Returns the updated state on every path except the BasketCreated failure. A CreateBasket
     * command is added only when the incoming draft has no store id and the address state is
     * AddressInBasket with a store id.
     */
    public static StateUpdate reduceBasketUpdate(final BasketState basketState, final BasketOrderDraft basketOrderDraft, final AddressState addressState, final BasketUpdateTrigger basketUpdateTrigger) {
        Intrinsics.checkNotNullParameter(basketState, "state");
        Intrinsics.checkNotNullParameter(basketUpdateTrigger, "trigger");
        // For the BasketCreated trigger with no draft, the draft becomes a failure and an
        // unknown-error toast is raised, with no commands.
        if (basketUpdateTrigger == BasketUpdateTrigger.BasketCreated && basketOrderDraft == null) {
            final IllegalStateException error = new IllegalStateException("Couldn't load basket after creating it");
            final BasketState failedState = BasketState.copy(basketState, null, new Resource.Failure(error), null, false, null, false, false, null, null, null, null, null, null,
                    null, null, null, null, false, null, null, null, false, null, 8388605);
            final List events = Collections.singletonList(new BasketEvent.ShowToastMessage(R.string.unknown_error));
            return new StateUpdate<>(failedState, events, null);
        }
        // This copy, built with an empty set in one argument, is the state returned by both
        // remaining paths, whether or not a CreateBasket command goes with it.
        final BasketState updatedState = BasketState.copy(basketState, null, null, null, false, null, false, false, null, null, null, null, null, null, null, null,
                null, null, false, null, EmptySet.INSTANCE, null, false, null, 7864319);
        // Without a store yet, a basket is created for the address chosen in the basket.
        if ((basketOrderDraft != null ? basketOrderDraft.getStoreId() : null) == null) {
            AddressState.AddressInBasket addressInBasket;
            if (addressState instanceof AddressState.AddressInBasket) {
                addressInBasket = (AddressState.AddressInBasket) addressState;
            } else {
                addressInBasket = null;
            }
            if ((addressInBasket != null ? addressInBasket.getOrderDraftAddress().getStoreId() : null) != null) {
                final AddressState.AddressInBasket selected = (AddressState.AddressInBasket) addressState;
                Address address;
                BasketOrderDraft currentDraft;
                // The request carries the order type, the full address text or null, the store id
                // parsed as an integer ("42" gives 42, a non-numeric id gives null), and the
                // contact from the draft already in the state, not from the incoming draft.
                final List commands = Collections.singletonList(new BasketIntent.CreateBasket(new OrderDraftCreate(selected.getOrderDraftAddress().getOrderType(),
                        (address = selected.getOrderDraftAddress().getAddress()) != null ? address.getFullAddress() : null, StringsKt.toIntOrNull(selected.getOrderDraftAddress().getStoreId()),
                        (currentDraft = OutcomeMapper.getValueOrNull(basketState.getBasketOrderDraft())) != null ? currentDraft.getContact() : null)));
                return new StateUpdate<>(updatedState, null, commands);
            }
        }
        return new StateUpdate<>(updatedState, null, null);
    }
}
