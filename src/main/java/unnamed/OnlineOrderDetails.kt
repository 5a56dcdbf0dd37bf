/*
 * Holds an online order's details as immutable data: identity, order and delivery statuses,
 * delivery or pickup window, payment, totals, contact and product lists, with nested types for
 * each part. Two methods read deliveryStatus. productsForStatus picks which product list to show,
 * and prefers the first fulfillment package's contents once the courier has reached the store.
 * isAwaitingAcceptance reports whether the delivery request is still in processing. All fields are
 * vals, so each value is fixed at construction.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.Date

/**
 * Products are held in three separate lists; of these, only allProducts is read by the methods
 * here, as the fallback list.
 */
data class OnlineOrderDetails(
    val orderId: String,
    val storeId: String,
    val status: OrderStatus,
    val deliveryStatus: DeliveryStatus,
    val orderType: OrderType,
    val createdAt: DateTime,
    val providerOrderReferences: List<String>,
    val delivery: Delivery?,
    val pickup: Pickup?,
    val paymentOption: OnlineOrderDetails.PaymentOption?,
    val totals: Totals?,
    val promocode: String?,
    val products: List<OrderDetailsProduct>,
    val mergeProducts: List<OrderDetailsProduct>,
    val allProducts: List<OrderDetailsProduct>,
    val fulfillmentOrder: FulfillmentOrder?,
    val contact: Contact?,
    val providerId: String?
) {
    fun productsForStatus(): List<OrderDetailsProduct>? {
        // Only the first package is used, and an empty product list counts as absent. For example,
        // if the first package is empty and the second has items, packageTemp is null and
        // allProducts is returned.
        val packageTemp = fulfillmentOrder?.packages?.firstOrNull()?.products?.takeIf { it.isNotEmpty() }

        // The when has no else branch, so every DeliveryStatus value must be listed; adding a new
        // value means adding it to one of the groups below.
        return when (deliveryStatus) {
            // Before the courier reaches the store, and for cancelled deliveries, nothing packed
            // is shown and the full ordered list is returned.
            DeliveryStatus.Created,
            DeliveryStatus.Accepted,
            DeliveryStatus.Canceled,
            DeliveryStatus.AutoCanceled -> allProducts
            // From the courier's arrival at the store onward, and for Unknown, the packed contents
            // are shown, or allProducts when no package has products.
            DeliveryStatus.CourierAtStore,
            DeliveryStatus.PickedUp,
            DeliveryStatus.InDelivery,
            DeliveryStatus.CourierAtCustomer,
            DeliveryStatus.Delivered,
            DeliveryStatus.Unknown -> packageTemp ?: allProducts
        }
    }

    /** вернет признак, что заявка на доставку еще находится в обработке **/
    fun isAwaitingAcceptance(): Boolean = (deliveryStatus in listOf(
        DeliveryStatus.Created,
        DeliveryStatus.Accepted,
        DeliveryStatus.CourierAtStore
    )) && (status in listOf(
        OrderStatus.Created,
        OrderStatus.Accepted
    ))//проверка, что стекание статусов произошло корректно

    /**
     * The trailing fields default to null, so a product can be built without replacement or
     * packing data.
     */
    data class OrderDetailsProduct(
        val article: Int,
        val images: List<String>,
        val name: String,
        val oldPrice: Int?,
        val price: Int,
        val unitPrice: Int?,
        val unitOldPrice: Int?,
        val unitType: String?,
        val unitSize: Double?,
        val quantity: Int,
        val salesQuantity: BigDecimal,
        val slug: String?,
        val lineAmount: Int,
        val productClass: ProductClass?,
        val category: String?,
        val brand: String?,
        val deliveryStatus: DeliveryStatus? = null,
        val replaced: Boolean? = null,
        val added: Boolean? = null,
        val replacesArticle: Int? = null,
        val packedQuantity: BigDecimal? = null,
        val packedSalesQuantity: BigDecimal? = null,
    )

    data class Contact(
        val email: String?,
        val phone: String?,
        val name: String?,
        val lastName: String?,
    )

    data class PaymentOption(
        val id: String,
        val name: String?,
    )

    /**
     * Money amounts are Int, while weight and productsDiscount are Double.
     */
    data class Totals(
        val weight: Double,
        val providerServicePrices: ProviderServicePrices?,
        val productsDiscount: Double?,
        val promocodeDiscount: Int?,
        val promotionDiscount: Int?,
        val totalAmount: Int,
        val totalCod: Int,
        val deliveryPrice: Int?,
        val deliveryDiscount: Int,
        val surgeAmount: Int?,
        val productsPrice: Int,
        val productsCount: Int,
        val productsOldPrice: Int?,
    )


    data class Delivery(
        val deliveryStart: Date,
        val deliveryTo: Date,
        val fullAddress: String,
        val flatNumber: String,
        val street: String,
        val city: String,
        val building: String,
    )


    data class Pickup(
        val startDate: Date,
        val toDate: Date,
        val address: String,
    )

    data class ProviderServicePrices(
        val assemblyPrice: AssemblyPrice?,
        val deliveryPrice: DeliveryPrice?,
    )

    data class AssemblyPrice(
        val total: Int,
    )

    data class DeliveryPrice(
        val baseFeeWithoutSurge: Int,
        val baseFee: Int,
        val surgeAmount: Int,
        val additionalFees: List<AdditionalFee>,
    )

    data class AdditionalFee(
        val parameter: String,
        val fee: Int,
    )

    /**
     * Carries its own Totals, separate from the order-level totals, which may be null.
     */
    data class FulfillmentOrder(
        val totals: Totals,
        val packages: List<Package>,
    )

    data class Package(
        val products: List<OrderDetailsProduct>,
    )
}
