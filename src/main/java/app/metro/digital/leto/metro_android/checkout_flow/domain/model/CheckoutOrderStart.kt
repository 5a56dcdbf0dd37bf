/*
 * Holds the result of starting a checkout order: identifiers, the order type and marketplace
 * statuses, the products, totals, and optional payment, delivery, pickup and fulfillment details,
 * plus several untyped lists. Its value semantics come from three hand-written overrides, and all
 * three walk the same eighteen properties in constructor order. Two instances built from equal
 * values therefore compare equal and hash alike. Adding a property means adding it to equals,
 * hashCode and toString together; otherwise orders that differ only in that property still compare
 * equal.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import unnamed.CheckoutPickupDto
import unnamed.OrderDelivery
import unnamed.OrderFulfillment

/**
 * The list properties are typed ArrayList, so equality compares them element by element in order,
 * and the same elements in a different order make two orders unequal.
 */
class CheckoutOrderStart(
    val orderId: String,
    val outOfStock: ArrayList<Any?>,
    val alternativeMethod: ArrayList<Any?>,
    val cannotOrder: ArrayList<Any?>,
    val alternativeInterval: ArrayList<Any?>,
    val orderType: OrderType,
    val storeId: String,
    val providerId: String,
    val providerOrderReferences: ArrayList<Any?>,
    val orderStateDeliveryStatus: MarketplaceDeliveryStatus,
    val orderStatus: MarketplaceOrderStatus,
    val products: ArrayList<CheckoutOrderProduct>,
    val discounts: ArrayList<Any?>,
    val totals: OrderTotals,
    val paymentOptionName: String?,
    val delivery: OrderDelivery?,
    val orderPickup: CheckoutPickupDto?,
    val fulfillmentOrder: OrderFulfillment?
) {
    /**
     * Identity short-circuits first, and any value that is not a CheckoutOrderStart, including
     * null, is unequal. The && chain stops at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutOrderStart) return false
        return orderId == other.orderId &&
            outOfStock == other.outOfStock &&
            alternativeMethod == other.alternativeMethod &&
            cannotOrder == other.cannotOrder &&
            alternativeInterval == other.alternativeInterval &&
            orderType == other.orderType &&
            storeId == other.storeId &&
            providerId == other.providerId &&
            providerOrderReferences == other.providerOrderReferences &&
            orderStateDeliveryStatus == other.orderStateDeliveryStatus &&
            orderStatus == other.orderStatus &&
            products == other.products &&
            discounts == other.discounts &&
            totals == other.totals &&
            paymentOptionName == other.paymentOptionName &&
            delivery == other.delivery &&
            orderPickup == other.orderPickup &&
            fulfillmentOrder == other.fulfillmentOrder
    }

    /**
     * Folds each property with the multiply-by-31 scheme, in the same order as equals, so
     * instances that are equal under equals hash alike; Int overflow simply wraps. For example, if
     * orderId hashes to 1 and outOfStock to 2, result becomes 31 * 1 + 2 = 33 before
     * alternativeMethod is added.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + outOfStock.hashCode()
        result = 31 * result + alternativeMethod.hashCode()
        result = 31 * result + cannotOrder.hashCode()
        result = 31 * result + alternativeInterval.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + providerId.hashCode()
        result = 31 * result + providerOrderReferences.hashCode()
        result = 31 * result + orderStateDeliveryStatus.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + discounts.hashCode()
        result = 31 * result + totals.hashCode()
        // The four nullable properties contribute 0 when null, so a missing payment option,
        // delivery, pickup or fulfillment still hashes without throwing.
        result = 31 * result + (paymentOptionName?.hashCode() ?: 0)
        result = 31 * result + (delivery?.hashCode() ?: 0)
        result = 31 * result + (orderPickup?.hashCode() ?: 0)
        result = 31 * result + (fulfillmentOrder?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, with nested lists and objects rendered through their own toString, so
     * the text grows with the number of products.
     */
    override fun toString(): String {
        return "CheckoutOrderStart(orderId=" + orderId + ", outOfStock=" + outOfStock + ", alternativeMethod=" +
            alternativeMethod + ", cannotOrder=" + cannotOrder + ", alternativeInterval=" + alternativeInterval +
            ", orderType=" + orderType + ", storeId=" + storeId + ", providerId=" + providerId +
            ", providerOrderReferences=" + providerOrderReferences + ", orderStateDeliveryStatus=" +
            orderStateDeliveryStatus + ", orderStatus=" + orderStatus + ", products=" + products +
            ", discounts=" + discounts + ", totals=" + totals + ", paymentOptionName=" + paymentOptionName +
            ", delivery=" + delivery + ", orderPickup=" + orderPickup + ", fulfillmentOrder=" + fulfillmentOrder + ")"
    }
}
