/*
 * Shows a list of marketplace order-history entries as rows, each row bound through a generated
 * item binding. The adapter inflates one binding per row and gives the click callback to each view
 * holder when it creates it. The holder's bind fills in the order number, the price, the delivery
 * window and a coloured status badge, then routes row clicks to that callback. The callback is
 * read only when a holder is created, so it has to be assigned before rows first appear.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.fields

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemOrderMarketplaceBinding
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.kt.presentation.utils.rangeTime
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

import org.joda.time.DateTime

class OrdersAdapter : BaseAdapter<OrderHistory>() {

    /**
     * Captured in onCreateViewHolder, so holders that already exist keep the value they were built
     * with; while it is null, tapping a row does nothing.
     */
    var onMarketplaceItemClicked: ((item: OrderHistory) -> Unit)? = null

    private companion object {
        /**
         * Sentinel meaning no fulfillment total is known, which switches bind to the prepay plus
         * cash-on-delivery sum.
         */
        const val DEFAULT_TOTAL_AMOUNT = 0
        /**
         * Converts minor units to the displayed amount, e.g. 12345 becomes 123.45.
         */
        const val DEFAULT_DIVISOR = 100.0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemOrderMarketplaceBinding, OrderHistory> {
        val binding = ItemOrderMarketplaceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MarketplaceOrderViewHolder(
            binding,
            openMarketplaceOrderDetails = onMarketplaceItemClicked
        )
    }

    /**
     * Identity is full equality, the same test as the contents check below, so any changed field
     * makes an entry count as a different item rather than an updated one.
     */
    override val areItemsTheSameCallback: (oldItem: OrderHistory, newItem: OrderHistory) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    override val areContentsTheSameCallback: (oldItem: OrderHistory, newItem: OrderHistory) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    class MarketplaceOrderViewHolder(
        binding: ItemOrderMarketplaceBinding,
        private val openMarketplaceOrderDetails: ((order: OrderHistory) -> Unit)?
    ) : BaseViewHolder<ItemOrderMarketplaceBinding, OrderHistory>(binding) {

        override fun bind(item: OrderHistory, position: Int) {
            binding.run {
                // Amounts are stored in minor units; fall back to prepay + cash on delivery when no fulfillment total
                val finalPrice = (item.fulfillmentTotalAmount.takeIf { it != DEFAULT_TOTAL_AMOUNT }
                    ?.toDouble() ?: (item.totalPrepay + item.totalCod).toDouble()) / DEFAULT_DIVISOR

                // Example: fulfillmentTotalAmount 0, totalPrepay 5000 and totalCod 1500 give (5000
                // + 1500) / 100.0 = 65.0, which AmountFormat then turns into text. A non-zero
                // fulfillment total always wins, even when prepay or cash on delivery are also
                // set.
                val price = finalPrice.let {
                    AmountFormat.with(root.context).formatPrice(
                        number = it
                    )
                }

                // Uses the first provider reference only when the list is non-null and non-empty;
                // otherwise it falls back to the internal order id.
                marketplaceOrderItemNumber.text =
                    item.providerOrderReferences?.takeIf { it.isNotEmpty() }?.first()
                        ?: item.orderId

                marketplaceOrderItemPrice.text = price

                // Both ends must be strings that Joda can parse; any other value makes parse
                // throw, and bind stops before the time, badge and click listener are set.
                val intervalFrom = DateTime.parse(item.intervalFrom)
                val intervalTo = DateTime.parse(item.intervalTo)

                marketplaceOrderItemDeliveryTime.text =
                    rangeTime(intervalFrom, intervalTo, root.context.resources)

                // Every status branch sets background, text colour and label together, so a
                // recycled row never keeps the previous row's badge.
                validateStatusMarketplace(item.deliveryStatus)

                // Re-set on every bind so the lambda captures this row's current item, not one
                // from an earlier binding of the recycled view.
                root.setOnClickListener {
                    openMarketplaceOrderDetails?.invoke(item)
                }
            }
        }

        /**
         * Maps each delivery status to a badge. ACCEPTED, COURIER_AT_STORE, PICKED_UP,
         * IN_DELIVERY, COURIER_AT_CUSTOMER and any other status share yellow with blue text and
         * differ only in the label. CREATED uses dark sepia, DELIVERED green and CANCELED red,
         * each with white text.
         */
        private fun validateStatusMarketplace(status: MarketplaceDeliveryStatus) {
            binding.run {
                when (status) {
                    MarketplaceDeliveryStatus.CREATED -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorDarkSepia))
                            setTextColor(root.getColor(R.color.colorWhite))
                            text = root.getString(R.string.created)
                        }
                    }

                    MarketplaceDeliveryStatus.ACCEPTED -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.accepted)
                        }
                    }

                    MarketplaceDeliveryStatus.COURIER_AT_STORE -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.collecting)
                        }
                    }

                    MarketplaceDeliveryStatus.PICKED_UP -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.picked_up)
                        }
                    }

                    MarketplaceDeliveryStatus.IN_DELIVERY -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.in_delivery)
                        }
                    }

                    MarketplaceDeliveryStatus.DELIVERED -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.color_green_34))
                            setTextColor(root.getColor(R.color.colorWhite))
                            text = root.getString(R.string.order_shipped)
                        }
                    }

                    MarketplaceDeliveryStatus.COURIER_AT_CUSTOMER -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.order_courier_at_customer)
                        }
                    }

                    MarketplaceDeliveryStatus.CANCELED -> {
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderRed))
                            setTextColor(root.getColor(R.color.colorWhite))
                            text = root.getString(R.string.order_canceled)
                        }
                    }

                    else -> {
                        // Covers every status not listed above: it shows the unknown-status label
                        // with the in-progress colours.
                        marketplaceOrderItemStatus.run {
                            setBackgroundColor(root.getColor(R.color.colorOrderYellow))
                            setTextColor(root.getColor(R.color.colorBlue))
                            text = root.getString(R.string.order_unknown_status)
                        }
                    }
                }
            }
        }
    }
}
