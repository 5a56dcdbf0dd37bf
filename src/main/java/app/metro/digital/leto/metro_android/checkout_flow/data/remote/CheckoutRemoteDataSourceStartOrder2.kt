/*
 * Converts the order returned by the start-order mutation into the CheckoutOrderStart domain model
 * in one invoke call. Product lists either go through CheckoutMapper.mapProduct or are built
 * directly as CheckoutOrderProduct. Enum fields are resolved from their raw value names. The
 * optional delivery, pickup and fulfillment blocks stay null when the response omits them.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderProduct
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CheckoutDeliveryGroupDto
import unnamed.CheckoutMapper
import unnamed.CheckoutPickupDto
import unnamed.OrderDelivery
import unnamed.OrderFulfillment
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart
import unnamed.OrderStartDraftProduct
import unnamed.StartOrderMutation

/**
 * Maps a started order from the StartOrderMutation response into CheckoutOrderStart, dropping null
 * list entries throughout.
 */
internal class CheckoutRemoteDataSourceStartOrder2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a StartOrderMutation.Order, or the cast throws ClassCastException.
        val order = p1 as StartOrderMutation.Order
        val id = order.id
        val marketplace = order.marketplace
        // The available, unavailable and changed lists each unwrap the product from its entry and
        // map it the same way, keeping the server's order.
        val availableProducts = order.availableProducts.filterNotNull().map { CheckoutMapper.mapProduct(it.product) }
        val unavailableProducts = order.unavailableProducts.filterNotNull().map { CheckoutMapper.mapProduct(it.product) }
        val changedProducts = order.changedProducts.filterNotNull().map { CheckoutMapper.mapProduct(it.product) }
        // Regular products take the first image, or an empty string when images is null or empty.
        // Their discount and seller are left null. For example, a price of 2.5 and a quantity of 4
        // give a line total of 10.0.
        val products = order.products.filterNotNull().map { product ->
            val image = product.images?.firstOrNull() ?: ""
            // The line total is the unit price times the quantity
            CheckoutOrderProduct(
                product.id,
                product.name,
                product.quantity,
                product.stockQuantity,
                product.price,
                product.unit,
                product.weight,
                product.article,
                image,
                product.price.toDouble() * product.quantity,
                product.brand,
                null,
                product.category,
                null,
            )
        }
        // Enum valueOf throws IllegalArgumentException for a raw value with no matching constant,
        // so an unknown server value fails the whole mapping.
        val type = OrderType.valueOf(order.type.rawValue)
        val orderNumber = order.orderNumber
        val comment = order.comment
        // A null warnings list becomes an empty list before null entries are removed.
        val warnings = order.warnings.orEmpty().filterNotNull()
        val deliveryStatus = MarketplaceDeliveryStatus.valueOf(marketplace.deliveryStatus.rawValue)
        val orderStatus = MarketplaceOrderStatus.valueOf(marketplace.orderStatus.rawValue)
        // Marketplace products take the total sent by the server instead of computing price times
        // quantity, and they carry discount and seller.
        val marketplaceProducts = order.marketplaceProducts.filterNotNull().map { item ->
            val product = item.product
            val image = product.images?.firstOrNull() ?: ""
            CheckoutOrderProduct(
                product.id,
                product.name,
                product.quantity,
                product.stockQuantity,
                product.price,
                product.unit,
                product.weight,
                product.article,
                image,
                product.total.toDouble(),
                product.brand,
                product.discount,
                product.category,
                product.seller,
            )
        }
        // A null entry contributes no code, so entries with codes "X" and "Y" plus one null entry
        // give ["X", "Y"].
        val promoCodes = order.promoCodes.mapNotNull { it?.code }
        // These are the order-level totals. The fulfillment totals are mapped separately with the
        // same mapTotals call.
        val totals = CheckoutMapper.mapTotals(order.totals.orderTotals)
        val storeId = order.store.id
        // A null flat or entrance becomes an empty string, while the address comment is passed
        // through as it is.
        val delivery = order.delivery?.let { orderDelivery ->
            val interval = orderDelivery.interval
            val address = orderDelivery.address
            OrderDelivery(
                interval.from,
                interval.to,
                address.street,
                address.flat ?: "",
                address.entrance ?: "",
                address.city,
                address.comment,
            )
        }
        // Pickup keeps only the interval bounds and the id of the pickup store.
        val pickup = order.pickup?.let { orderPickup ->
            val interval = orderPickup.interval
            CheckoutPickupDto(interval.from, interval.to, orderPickup.store.id)
        }
        // Each group's items become OrderStartDraftProduct, with price and total converted to
        // Double and the delivery status resolved by name, which throws on an unknown value.
        val fulfillment = order.fulfillment?.let { orderFulfillment ->
            val groups = orderFulfillment.groups.filterNotNull().map { group ->
                val items = group.items.filterNotNull().map { item ->
                    OrderStartDraftProduct(
                        item.id,
                        item.quantity,
                        item.price.toDouble(),
                        item.oldPrice,
                        item.total.toDouble(),
                        item.offerId,
                        item.sellerId,
                        item.name,
                        item.imageUrl,
                        item.stock,
                        item.weight,
                        item.isAvailable,
                        MarketplaceDeliveryStatus.valueOf(item.deliveryStatus.rawValue),
                        item.isReplaceable,
                    )
                }
                // A null productClasses stays null rather than becoming an empty list.
                CheckoutDeliveryGroupDto(items, group.productClasses?.map { it.rawValue })
            }
            OrderFulfillment(groups, CheckoutMapper.mapTotals(orderFulfillment.totals.orderTotals))
        }
        // Arguments are positional and must follow the CheckoutOrderStart constructor order.
        return CheckoutOrderStart(
            id,
            availableProducts,
            unavailableProducts,
            changedProducts,
            products,
            type,
            orderNumber,
            comment,
            warnings,
            deliveryStatus,
            orderStatus,
            marketplaceProducts,
            promoCodes,
            totals,
            storeId,
            delivery,
            pickup,
            fulfillment,
        )
    }
}
