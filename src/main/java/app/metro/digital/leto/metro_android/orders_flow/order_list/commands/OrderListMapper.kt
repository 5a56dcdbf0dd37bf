/*
 * Turns order-list domain data into UI models: fetched products become product cards that carry
 * basket quantities and shopping-list status, and offline or online orders become OrderCard rows.
 * Both methods hold no state of their own and rely only on the injected price formatter, card
 * factory and status resolver, so callers may use them in any order.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands

import app.metro.digital.leto.metro_android.core.Text.StringResourceText
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState.OrderCard
import app.metro.digital.leto.metro_android.products.domain.model.Product
import java.text.SimpleDateFormat
import java.util.Locale
import www.metro.com.R
import unnamed.BasketResponse
import unnamed.OfflineOrder
import unnamed.OnlineOrder
import unnamed.OrderListItem
import unnamed.DeliveryStatusMapper
import unnamed.OrderUiStatus
import unnamed.PriceFormatter
import unnamed.ProductItemFactory
import unnamed.ProductState
import unnamed.ShoppingListStatusResolver

internal class OrderListMapper(
    private val priceFormatter: PriceFormatter,
    private val productCardMapper: ProductItemFactory,
    private val articleInfoMapper: ShoppingListStatusResolver,
) {
    fun buildProductCards(
        state: ProductState,
        fetchedProducts: ArrayList<Product>,
        basket: BasketResponse?,
    ): ArrayList<Any> {
        val productCards = ArrayList<Any>()

        // Builds an article-to-count lookup from the basket. A null basket or null product list
        // leaves the map null, and if an article appears twice the later entry wins, because
        // associate keeps the last pair.
        val productsQuantities = basket?.products?.associate { it.article to it.count }

        for (product in fetchedProducts) {
            val articleId = product.article
            // A product missing from the basket gets count 0, and so does every product when there
            // is no basket.
            val itemInBasket = productsQuantities?.get(articleId) ?: 0

            // Products without an article are dropped, because both the basket lookup and the
            // shopping-list lookup key on it. For example, three fetched products with one null
            // article yield two cards.
            val card = when {
                articleId != null -> {
                    productCardMapper.create(
                        product = product,
                        count = itemInBasket,
                        shoppingListStatus = articleInfoMapper.resolveStatus(state, articleId),
                    )
                }
                else -> null
            }
            if (card != null) {
                productCards.add(card)
            }
        }

        return productCards
    }

    fun mapToOrderCard(item: OrderListItem, isYango: Boolean): OrderCard? = when (item) {
        is OfflineOrder -> {
            // An offline order may lack a delivery time, in which case a fixed title with no date
            // replaces the formatted date and time.
            val title = when (val deliveryTime = item.deliveryTime) {
                null -> StringResourceText(R.string.title_offline_order_without_date)
                else -> {
                    // Date and time are formatted separately in the device locale and passed as
                    // the two format arguments of the title string.
                    val deliveryTimeDate = SimpleDateFormat(
                        DeliveryDateFormat.D_MMMM_YYYY.format,
                        Locale.getDefault(),
                    ).format(deliveryTime.toDate())

                    val deliveryTimeTime = SimpleDateFormat(
                        DeliveryDateFormat.HH_MM.format,
                        Locale.getDefault(),
                    ).format(deliveryTime.toDate())

                    StringResourceText(
                        R.string.title_offline_order,
                        formatArgs = listOf(deliveryTimeDate, deliveryTimeTime),
                    )
                }
            }
            // The price is stored in hundredths and scaled before formatting, so 12345 becomes
            // 123.45.
            val price = priceFormatter.format(item.price / 100.0)
            val productsCount = StringResourceText(
                R.string.label_products,
                listOf(item.productsCount),
            )
            // Offline cards are built with no order number and no status, both passed as null.
            OrderCard(
                item.id,
                title,
                null,
                null,
                price,
                productsCount,
                OrderReceiptType.Offline,
            )
        }

        is OnlineOrder -> {
            val deliveryTime = item.deliveryTime
            val deliveryStatus = item.deliveryStatus

            // Unlike the offline branch, the delivery time is formatted here without a null check.
            val deliveryDate = SimpleDateFormat(
                DeliveryDateFormat.D_MMMM_YYYY.format,
                Locale.getDefault(),
            ).format(deliveryTime.toDate())

            val deliveryTimeText = SimpleDateFormat(
                DeliveryDateFormat.HH_MM.format,
                Locale.getDefault(),
            ).format(deliveryTime.toDate())

            val orderTitle = StringResourceText(
                R.string.title_online_order,
                listOf(deliveryDate, deliveryTimeText),
            )

            // The order-number line is produced only when the order has an id.
            val orderNumber = item.id?.let {
                StringResourceText(R.string.title_online_order_id, listOf(it))
            }

            // The tracking disclaimer replaces the regular status only when the Yango flag is on
            // and the order is a Yango delivery that is currently in transit. Any other
            // combination falls back to the shared status mapping.
            val status = if (isYango &&
                item.deliveryService == "yango" &&
                item.orderType == OrderType.Delivery &&
                deliveryStatus == DeliveryStatus.InDelivery
            ) {
                OrderUiStatus.Delivering(
                    StringResourceText(R.string.yango_delivery_tracking_disclaimer),
                )
            } else {
                DeliveryStatusMapper.toUiState(deliveryStatus)
            }

            val price = priceFormatter.format(item.price / 100.0)
            val productsCount = StringResourceText(
                R.string.label_products,
                listOf(item.productsCount),
            )

            OrderCard(
                orderId = item.id,
                orderTitle = orderTitle,
                orderNumber = orderNumber,
                status = status,
                price = price,
                productsCountText = productsCount,
                type = OrderReceiptType.Online,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
