package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import unnamed.CollectionUtils;
import unnamed.ListFactory;
import unnamed.Lists;
import unnamed.MultiAdapter;
import unnamed.NumberUtils;
import unnamed.OfflineOrderDetails;
import unnamed.OnlineOrderDetails;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class OrderDetailsStateHelper {
    /**
     * True only for an online order that was not just created and is awaiting acceptance. Offline,
     * loading or failed details give false.
     */
    public static boolean isEditable(OrderDetailsState orderDetailsState) {
        OnlineOrderDetails details;
        orderDetailsState.getClass();
        Object source = ResultMappers.getSuccessValue(orderDetailsState.orderDetails);
        OrderDetailsState.OrderDetailsSource.Online online;
        if (source instanceof OrderDetailsState.OrderDetailsSource.Online) {
            online = (OrderDetailsState.OrderDetailsSource.Online) source;
        } else {
            online = null;
        }
        if (online != null && (details = online.data) != null && !orderDetailsState.arguments.isAfterCreation() && details.isAwaitingAcceptance()) {
            return true;
        }
        return false;
    }

    public static StateUpdate buildState(OrderDetailsState orderDetailsState) {
        ArrayList<ProductCountInfo> list;
        orderDetailsState.getClass();
        OrderDetailsState.OrderDetailsSource orderDetailsSource = ResultMappers.getSuccessValue(orderDetailsState.orderDetails);
        // Without successfully loaded details, nothing changes and no command is issued.
        if (orderDetailsSource == null) {
            return new StateUpdate(null, null, null);
        }
        if (orderDetailsSource instanceof OrderDetailsState.OrderDetailsSource.Offline) {
            Iterable<OfflineOrderDetails.Product> products = ((OrderDetailsState.OrderDetailsSource.Offline) orderDetailsSource).data.products;
            // The capacity comes from sizeOrDefault, which falls back to 10 when the size cannot
            // be read.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(products, 10));
            for (OfflineOrderDetails.Product product : products) {
                // Offline prices arrive in hundredths, so 1999 becomes 19.99. The line total is
                // unit price × unitSize × rounded quantity, for example 19.99 × 1 × 2 = 39.98. A
                // non-numeric article becomes 0.
                float unitPrice = NumberUtils.roundPrice(product.price.floatValue() / 100.0f);
                arrayList.add(new ProductCountInfo(NumberUtils.orZero(StringsKt.toIntOrNull(product.article)), 1, (unitPrice * product.unitSize.floatValue()) * NumberUtils.roundQuantity(product.quantity.floatValue()), null, null, 24, null));
            }
            list = arrayList;
        } else if (orderDetailsSource instanceof OrderDetailsState.OrderDetailsSource.Online) {
            Iterable<OnlineOrderDetails.OrderDetailsProduct> productsForStatus = (Iterable) ((OrderDetailsState.OrderDetailsSource.Online) orderDetailsSource).data.productsForStatus();
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(productsForStatus, 10));
            for (OnlineOrderDetails.OrderDetailsProduct orderDetailsProduct : productsForStatus) {
                // Online products use the raw quantity. A null unitSize counts as zero, which
                // makes that product's total 0.
                arrayList2.add(new ProductCountInfo(orderDetailsProduct.article, orderDetailsProduct.quantity, (orderDetailsProduct.price / 100.0f) * (float) NumberUtils.valueOrZero(orderDetailsProduct.unitSize), null, null, 24, null));
            }
            list = arrayList2;
        } else {
            MultiAdapter.throwNoWhenBranch();
            return null;
        }
        // With no products, only a message effect is emitted. The state stays as it is and no
        // basket command is sent.
        if (list.isEmpty()) {
            Text.StringResourceText text = new Text.StringResourceText(R.string.products_are_unavailable_in_shopping_center, null, 2, null);
            return new StateUpdate(null, ListFactory.asList(new OrderDetailsEffect[]{new OrderDetailsEffect.ShowMessage(text)}), null);
        }
        // The state is copied with one flag set to true, and the whole list is added to the basket
        // in a single command.
        return new StateUpdate(OrderDetailsState.copy$default(orderDetailsState, null, null, null, null, null, true, null, false, false, null, null, null, 16255), null, Lists.listOf(new OrderDetailsCommand.AddProductsToBasket(list)));
    }
}
