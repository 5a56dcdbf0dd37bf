/*
 * Derives two things from the order details state: whether an order can be edited, and the update
 * that repeats an order by adding its products to the basket. Offline and online orders carry
 * products in different shapes, so buildState converts each into product count entries before
 * issuing a single add command.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.text.StringsKt;

import unnamed.NumberUtils;
import unnamed.OfflineOrderDetails;
import unnamed.OnlineOrderDetails;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class OrderDetailsStateHelper {
    /**
     * True only for loaded online details, when the screen was not opened right after the order
     * was created and the order still awaits acceptance; offline orders and details that are not
     * loaded give false.
     */
    public static boolean isEditable(OrderDetailsState orderDetailsState) {
        OnlineOrderDetails details;
        Object source = orderDetailsState.getOrderDetails().dataOrNull();
        OrderDetailsState.OrderDetailsSource.Online online;
        if (source instanceof OrderDetailsState.OrderDetailsSource.Online) {
            online = (OrderDetailsState.OrderDetailsSource.Online) source;
        } else {
            online = null;
        }
        if (online != null && (details = online.getData()) != null && !orderDetailsState.getArguments().isAfterCreation() && details.isAwaitingAcceptance()) {
            return true;
        }
        return false;
    }

    public static StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> buildState(OrderDetailsState orderDetailsState) {
        ArrayList<ProductCountInfo> list;
        OrderDetailsState.OrderDetailsSource orderDetailsSource = orderDetailsState.getOrderDetails().dataOrNull();
        // Details are not loaded, so all three parts of the update are null.
        if (orderDetailsSource == null) {
            return new StateUpdate(null, null, null);
        }
        if (orderDetailsSource instanceof OrderDetailsState.OrderDetailsSource.Offline) {
            ArrayList<OfflineOrderDetails.Product> products = ((OrderDetailsState.OrderDetailsSource.Offline) orderDetailsSource).getData().getProducts();
            ArrayList<ProductCountInfo> arrayList = new ArrayList<>(products.size());
            for (OfflineOrderDetails.Product product : products) {
                // The price is rounded to a whole number and divided by 100, then multiplied by
                // the unit size and the rounded quantity. For example, price 1249.6, unit size 2
                // and quantity 2.6 give 12.5 × 2 × 3 = 75.0. The count argument is fixed at 1, and
                // toIntOrNull gives null for an article that is not a whole number before orZero
                // sees it.
                float unitPrice = Math.round(product.getPrice().floatValue()) / 100.0f;
                arrayList.add(new ProductCountInfo(NumberUtils.orZero(StringsKt.toIntOrNull(product.getArticle())), 1, (unitPrice * product.getUnitSize().floatValue()) * Math.round(product.getQuantity().floatValue()), null, null));
            }
            list = arrayList;
        } else if (orderDetailsSource instanceof OrderDetailsState.OrderDetailsSource.Online) {
            java.util.List<OnlineOrderDetails.OrderDetailsProduct> productsForStatus = ((OrderDetailsState.OrderDetailsSource.Online) orderDetailsSource).getData().productsForStatus();
            ArrayList<ProductCountInfo> arrayList2 = new ArrayList<>(productsForStatus.size());
            for (OnlineOrderDetails.OrderDetailsProduct orderDetailsProduct : productsForStatus) {
                // Here the quantity is passed as the count, and the third value is price / 100
                // times the unit size; for example, price 1250 and unit size 3 give 37.5.
                arrayList2.add(new ProductCountInfo(orderDetailsProduct.getArticle(), orderDetailsProduct.getQuantity(), (orderDetailsProduct.getPrice() / 100.0f) * (float) NumberUtils.orZero(orderDetailsProduct.getUnitSize()), null, null));
            }
            list = arrayList2;
        } else {
            // Any other source type throws, naming the source.
            throw new IllegalStateException(orderDetailsSource.toString());
        }
        // With no products, state and commands stay null and only a message effect is emitted.
        if (list.isEmpty()) {
            Text.StringResourceText text = new Text.StringResourceText(R.string.products_are_unavailable_in_shopping_center);
            return new StateUpdate<>(null, Collections.singletonList(new OrderDetailsEffect.ShowMessage(text)), null);
        }
        // The state is copied with the repeat order's loading flag set to true, and the whole list
        // is added to the basket in a single command.
        OrderDetailsState s = orderDetailsState;
        // Every other field is passed back by position, and the flag is the eighth argument, so
        // adding a state field means updating this call.
        OrderDetailsState loading = s.copy(s.getArguments(), s.getTabName(), s.getOrderDetails(), s.getEditDeliveryTimeIntervalInfo(), s.getHasEmail(), s.getOrderTopUpStatus(), s.getOrderLimits(), true, s.getPrePermissionState(), s.isProductPriceInfoExpanded(), s.isDeliveryPriceInfoExpanded(), s.getCancelButtonMovedState(), s.getCanShowReview(), s.isCreditLimitActive());
        return new StateUpdate<>(loading, null, Collections.singletonList(new OrderDetailsCommand.AddProductsToBasket(list)));
    }
}
