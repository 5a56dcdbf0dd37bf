/*
 * Maps the data of a SaveOrderMerge mutation to an OrderMergeResult, using the order id, store id
 * and products captured at construction. Missing data or a missing saveOrderMerge gives null. If
 * the error list has no non-null entry, the result is Success. Otherwise the first non-null
 * error's code chooses the Failed error type. For merge_failed, the code of the first inner error
 * refines it into a MergeError type.
 */
package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class OrderMergeMapper  implements Function1 {
    public final OrderTopUpDataSource this$0;
    /**
     * Copied into the result unchanged rather than read from the response.
     */
    public final String $orderId;
    public final String $storeId;
    public final List $products;

    public OrderMergeMapper(OrderTopUpDataSource orderTopUpDataSource, String orderId, String storeId, List products) {
        this.this$0 = orderTopUpDataSource;
        this.$orderId = orderId;
        this.$storeId = storeId;
        this.$products = products;
    }

    @Override
    public final Object invoke(Object obj) {
        SaveOrderMergeMutation.Data data = (SaveOrderMergeMutation.Data) obj;
        if (data == null) {
            return null;
        }
        SaveOrderMergeMutation.SaveOrderMerge saveOrderMerge = data.getSaveOrderMerge();
        if (saveOrderMerge == null) {
            return null;
        }
        List<SaveOrderMergeMutation.Error> errors = saveOrderMerge.getErrors();
        // A null error list counts as empty and null entries are skipped. For errors [null, {code:
        // "incorrect_store"}], the second entry is taken and the result is IncorrectStore.
        SaveOrderMergeMutation.Error error = (SaveOrderMergeMutation.Error) CollectionsKt.firstOrNull(
                CollectionsKt.filterNotNull((Iterable) (errors == null ? EmptyList.INSTANCE : errors)));
        if (error == null) {
            // no error reported: the merge succeeded
            SaveOrderMergeMutation.FulfillmentOrder mergedOrder = saveOrderMerge.getFulfillmentOrder();
            // Prefers the fulfillment order's total and falls back to the top-level totals only
            // when the fulfillment order is null. Whichever totals object is used must be
            // non-null.
            int total = mergedOrder != null ? mergedOrder.getTotals().getTotalAmount() : saveOrderMerge.getTotals().getTotalAmount();
            // Success carries the metro order id from the response together with the captured
            // order id and products, but not the store id.
            return new OrderMergeResult.Success(saveOrderMerge.getMetroOrderId(), this.$orderId, this.$products, total);
        }

        List<SaveOrderMergeMutation.InnerError> details = error.getInnerErrors();
        // Only the first inner error is used. A null inner-error list, or an empty one, gives a
        // null detail and so a null detail message.
        SaveOrderMergeMutation.InnerError detail = details != null ? CollectionsKt.firstOrNull(details) : null;
        String detailMessage = detail != null ? detail.getMessage() : null;

        OrderMergeResult.Failed.Error failure;
        // A switch on a String throws NullPointerException when it is null, so the error code must
        // be non-null here.
        switch (error.getCode()) {
            case "merge_failed": {
                // The inner error's code picks the merge type. For example, "already_paid" gives
                // ALREADY_PAID.
                String reason = detail != null ? detail.getCode() : null;
                OrderMergeResult.Failed.Error.MergeError.Type type;
                if (reason != null) {
                    switch (reason) {
                        case "invalid_shipment_state_delivery":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_DELIVERY;
                            break;
                        case "order_not_editable":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.ORDER_NOT_EDITABLE;
                            break;
                        case "not_available_in_the_store":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.NOT_AVAILABLE_IN_THE_STORE;
                            break;
                        case "invalid_shipment_state_pending":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_PENDING;
                            break;
                        case "already_paid":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.ALREADY_PAID;
                            break;
                        case "merge_suppression_present":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.MERGE_SUPPRESSION_PRESENT;
                            break;
                        case "shipment_not_found":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.SHIPMENT_NOT_FOUND;
                            break;
                        case "invalid_shipment_state_collecting":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_COLLECTING;
                            break;
                        case "invalid_shipment_state_shipping":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_SHIPPING;
                            break;
                        case "not_acceptable_for_on_demand":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.NOT_ACCEPTABLE_FOR_ON_DEMAND;
                            break;
                        case "invalid_shipment_state_canceled":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_CANCELED;
                            break;
                        case "invalid_shipment_state_ready_to_ship":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_READY_TO_SHIP;
                            break;
                        case "invalid_shipment_state_shipped":
                            type = OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_SHIPPED;
                            break;
                        // Unrecognised inner codes fall back to DEFAULT, the same as a missing
                        // inner error or a null code.
                        default:
                            type = OrderMergeResult.Failed.Error.MergeError.Type.DEFAULT;
                            break;
                    }
                } else {
                    type = OrderMergeResult.Failed.Error.MergeError.Type.DEFAULT;
                }
                // Only MergeError and Other receive the inner detail message as well as the
                // top-level message.
                failure = new OrderMergeResult.Failed.Error.MergeError(error.getMessage(), detailMessage, type);
                break;
            }
            case "incorrect_store":
                failure = new OrderMergeResult.Failed.Error.IncorrectStore(error.getMessage());
                break;
            case "order_not_exist":
                failure = new OrderMergeResult.Failed.Error.OrderNotExist(error.getMessage());
                break;
            case "bad_request":
                // BadRequest receives null as its second argument, so any inner detail message is
                // dropped.
                failure = new OrderMergeResult.Failed.Error.BadRequest(error.getMessage(), null);
                break;
            case "product_not_found":
                failure = new OrderMergeResult.Failed.Error.ProductNotFound(error.getMessage());
                break;
            default:
                // Codes not listed above become Other, keeping both the top-level and the inner
                // message.
                failure = new OrderMergeResult.Failed.Error.Other(error.getMessage(), detailMessage);
                break;
        }
        // Failed, unlike Success, also carries the captured store id.
        return new OrderMergeResult.Failed(this.$storeId, this.$orderId, this.$products, failure);
    }
}
