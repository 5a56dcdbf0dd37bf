/*
 * Turns an analytics Bundle describing an order into an AppMetrica e-commerce event.
 * BeginCheckoutParser reads the order-level keys and each Bundle under "items" into Item records,
 * then maps every Item to an ECommerceCartItem inside an ECommerceOrder whose payload carries the
 * order-level values as strings. The finished order goes to a supplied function,
 * beginCheckoutEvent by default, and the companion FACTORY holds one default converter instance.
 */
package unnamed

import android.os.Bundle
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import java.math.BigDecimal
import unnamed.ECommerceEventSource.BundleEventSource
import unnamed.ECommerceEventSource.BundleEventSource.BundleEventConverter

/**
 * Pairs a Bundle with the converter that turns it into an event, handing both to
 * BundleEventSource.
 */
class BeginCheckoutEvent(bundle: Bundle, parser2: BundleEventConverter) : BundleEventSource(bundle, parser2) {

    /** [toEvent] makes the event of the order: begin checkout here, purchase for PurchaseEvent. */
    class BeginCheckoutParser(
        private val toEvent: (ECommerceOrder) -> ECommerceEvent = ECommerceEvent::beginCheckoutEvent,
    ) : BundleEventConverter {
        override fun convert(bundle: Bundle): ECommerceEvent {
            // Bundle.getDouble yields 0.0 for a missing key, so an absent value or coupon_sum
            // becomes 0.0 rather than failing.
            val orderRevenue = bundle.getDouble("value")
            val affiliation = bundle.getString("affiliation")
            val promocode = bundle.getString("coupon")
            val promocodeSum = bundle.getDouble("coupon_sum")
            // A missing "items" list gives an empty list, which produces an order with no cart
            // items.
            val items = bundle.getParcelableArrayList<Bundle>("items")
                ?.map {
                    with(it) {
                        val itemId = getString("item_id")
                        val itemName = getString("item_name")
                        val itemDiscount = getDouble("item_discount")
                        val currency = getString("currency")
                        val itemBrand = getString("item_brand")
                        val itemCategory = getString("item_category")
                        val unitPrice = getDouble("price")
                        // A missing original_price reads as 0.0, which the positive check further
                        // down replaces with the unit price; a missing quantity reads as 0.
                        val originalUnitPrice = getDouble("original_price")
                        val count = getInt("quantity")
                        val linePrice = getDouble("line_price")

                        Item(
                            itemId = itemId,
                            itemName = itemName,
                            itemDiscount = itemDiscount,
                            currency = currency,
                            itemBrand = itemBrand,
                            itemCategory = itemCategory,
                            unitPrice = unitPrice,
                            originalUnitPrice = originalUnitPrice,
                            linePrice = linePrice,
                            itemQuantity = count
                        )
                    }
                }
                ?: emptyList()

            // All payload values are strings: a null affiliation becomes empty, a null coupon or
            // one failing isNotNullOrEmpty becomes "no promocode", and a revenue of 1500.0 becomes
            // "1500.0".
            val analyticsCustomData = mapOf(
                "affiliation" to (affiliation ?: ""),
                "coupon" to (promocode?.takeIf { it.isNotNullOrEmpty() } ?: "no promocode"),
                "coupon_sum" to promocodeSum.toString(),
                "order_revenue" to orderRevenue.toString()
            )

            // The order identifier is always empty; setPayload is chained so the order itself,
            // carrying the payload, is what reaches toEvent.
            val order = ECommerceOrder(
                "",
                items.map { item ->
                    ECommerceCartItem(
                        ECommerceProduct(
                            item.itemId ?: ""
                        ).apply {
                            name = item.itemName
                            // A null category gives an empty categories path instead of a path
                            // holding null.
                            categoriesPath = listOfNotNull(item.itemCategory)
                            actualPrice = ECommercePrice(
                                ECommerceAmount(item.unitPrice, item.currency ?: "")
                            )
                            // A non-positive original price falls back to the unit price
                            originalPrice = ECommercePrice(
                                ECommerceAmount(
                                    item.originalUnitPrice?.takeIf { it > 0 } ?: item.unitPrice,
                                    item.currency ?: ""
                                )
                            )
                            payload = mapOf("item_brand" to (item.itemBrand ?: ""))
                        },
                        ECommercePrice(ECommerceAmount(item.linePrice, item.currency ?: "")),
                        BigDecimal.valueOf(item.itemQuantity.toLong())
                    )
                }
            ).setPayload(analyticsCustomData)

            // The supplied function picks the event kind for the same order.
            return toEvent(order)
        }
    }

    /**
     * Flat copy of one item Bundle's values, held between reading the Bundle and building its cart
     * item.
     */
    data class Item(
        val itemId: String?,
        val itemName: String?,
        val itemDiscount: Double,
        val currency: String?,
        val itemBrand: String?,
        val itemCategory: String?,
        val unitPrice: Double,
        val originalUnitPrice: Double?,
        val linePrice: Double,
        val itemQuantity: Int
    )

    companion object {
        /**
         * JvmField exposes FACTORY to Java as a plain static field; it uses the default
         * beginCheckoutEvent mapping.
         */
        @JvmField
        val FACTORY: BundleEventConverter = BeginCheckoutParser()
    }
}
