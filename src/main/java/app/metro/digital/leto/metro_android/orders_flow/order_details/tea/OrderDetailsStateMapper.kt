/*
 * Turns the order details screen state into the UI state that the screen draws, for either an
 * online or an offline order. apply reads the order resource once, casts its data to the online or
 * the offline details, and builds each block from them: title, header, cost blocks, receiving
 * info, top-up banner, footer buttons and product list. Blocks for the other order kind stay null.
 * All online cost blocks read one summary, the fulfilment totals when present and otherwise the
 * order totals. The private helpers format kopeck prices, quantities, dates and statuses, while
 * money rows go through the injected formatter.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderDetailsInfoItem.ValueType
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderFooterState.ButtonsBlockState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.function.Function
import unnamed.AmountTextFormatter
import unnamed.FormattedPrice
import unnamed.LoadState2
import unnamed.OfflineOrderDetails
import unnamed.OnlineOrderDetails
import unnamed.OrderDetailsUiProductBaseInfo
import unnamed.OrderLimitState
import unnamed.OrderProductItem
import unnamed.Resource2
import www.metro.com.R

/**
 * Builds the order details UI state from the screen state (ScreenStateMapper's order details
 * branch, on this state's order models). Blocks that do not apply to the order kind, or have no
 * data, are null. Money in the orders is in kopecks.
 */
internal class OrderDetailsStateMapper(
    @JvmField val infoFormatter: AmountTextFormatter,
) : Function<OrderDetailsState, OrderDetailsUiState> {

    /**
     * Loading and error come from the resource's type, and online or offline from its data.
     * Because the source is one kind or the other, at most one of online and offline is non-null,
     * and the branches below test them in a fixed order.
     */
    override fun apply(state: OrderDetailsState): OrderDetailsUiState {
        val formatter = infoFormatter
        val orderResource = state.orderDetails
        val arguments = state.arguments
        val order = orderResource.dataOrNull()
        val isLoading = orderResource is Resource2.Loading
        // Data that is absent, or of neither source kind, leaves both null, so every order block
        // comes out null and only the flags and the toolbar carry anything.
        val online = (order as? OrderDetailsState.OrderDetailsSource.Online)?.data
        val offline = (order as? OrderDetailsState.OrderDetailsSource.Offline)?.data
        val isOnline = online != null
        val isError = orderResource is Resource2.Error

        // The after-creation title wins over everything, even before the order has loaded. With no
        // data at all the title is empty.
        // Tracking disclaimer for orders delivered by the external courier service. The provider
        // check is an exact, case-sensitive string match, and the disclaimer also requires a
        // Delivery order that is InDelivery.
        val disclaimer = if (online != null && online.providerId == "yango" &&
            online.orderType == OrderType.Delivery && online.deliveryStatus == DeliveryStatus.InDelivery
        ) {
            OrderDetailsUiState.Disclaimer(Text.StringResourceText(R.string.yango_delivery_tracking_disclaimer))
        } else {
            null
        }

        val title: Text = if (arguments.isAfterCreation) {
            Text.StringResourceText(R.string.order_confirmation_title)
        } else if (offline != null) {
            // An offline order may lack its creation time, and then it gets the dateless title. An
            // online order's createdAt is read without a null check, so an online order always
            // gets a dated title.
            val createdAt = offline.createdAt
            if (createdAt != null) {
                val date = createdAt.toDate()
                // Offline titles use a numeric day format and online titles use a month-name
                // format.
                Text.StringResourceText(R.string.title_offline_order, listOf(format(DeliveryDateFormat.D_MM_YYYY, date), format(DeliveryDateFormat.HH_MM, date)))
            } else {
                Text.StringResourceText(R.string.title_offline_order_without_date)
            }
        } else if (online != null) {
            val date = online.createdAt.toDate()
            Text.StringResourceText(R.string.title_online_order, listOf(format(DeliveryDateFormat.D_MMMM_YYYY, date), format(DeliveryDateFormat.HH_MM, date)))
        } else {
            Text.Empty
        }
        val toolbar = OrderDetailsUiState.Toolbar(title)

        // The header exists only for online orders. Its number is the first provider reference, or
        // an empty string when the list is empty.
        val header = online?.let { details ->
            val number = details.providerOrderReferences.firstOrNull() ?: ""
            OrderDetailsUiState.Header(details.orderId, number, mapDeliveryStatus(details.deliveryStatus))
        }

        // The assembled totals, once the order is packed, stand over the ordered ones.
        val actualSummary = online?.let { it.fulfillmentOrder?.totals ?: it.totals }

        val services = online?.let { details ->
            val orderType = details.orderType
            val delivery = OrderType.Delivery
            // Only OrderType.Delivery gets the delivery title and icon. Pickup and ExpressDelivery
            // both get the pickup variant.
            val titleRes = if (orderType == delivery) {
                R.string.order_details_delivery_assembly_title
            } else {
                R.string.order_details_pickup_assembly_title
            }
            val iconRes = if (orderType == delivery) R.drawable.ic_ds_delivery_16 else R.drawable.ic_pickup
            val prices = actualSummary?.providerServicePrices
            val assembly = prices?.assemblyPrice?.total
            // The summary's own delivery price is preferred over the provider's base fee, and the
            // provider's base fee is used only when the summary has none.
            val deliveryCost = actualSummary?.deliveryPrice ?: prices?.deliveryPrice?.baseFee
            // Missing parts count as 0. For example, assembly 15000 with no delivery cost gives
            // 15000 kopecks. When the formatter returns no text, the section shows the free label
            // instead.
            val servicesCost = (assembly ?: 0) + (deliveryCost ?: 0)
            val sectionTitle = Text.StringResourceText(titleRes)
            val sectionValue: Text = formatter.formatAmount(servicesCost, null) ?: Text.StringResourceText(R.string.free_string)
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                val weightTitle = Text.StringResourceText(R.string.order_details_order_info_weight)
                // Each row is added only when its builder returns an item, so a null item drops
                // the row. Weight needs a summary to exist at all.
                val weightValue = actualSummary?.let {
                    // For example, weight 2.0 shows as "2" and 2.5 as "2.50", with the default
                    // locale's decimal separator.
                    Text.StringResourceText(R.string.product_packing_type_kg, listOf(normalizeNumber(it.weight)))
                }
                AmountTextFormatter.createDefaultInfoItem(formatter, weightTitle, weightValue)?.let { add(it) }

                val assemblyTitle = Text.StringResourceText(R.string.order_details_order_info_assembly)
                // The assembly row always gets a value: the formatted amount, or the free label
                // when formatting gives nothing.
                AmountTextFormatter.createDefaultInfoItem(formatter, assemblyTitle, formatter.formatAmount(assembly, null) ?: Text.StringResourceText(R.string.free_string))
                    ?.let { add(it) }

                // The delivery row is only for Delivery orders. Pickup orders get their own row
                // further down.
                if (orderType == delivery) {
                    val deliveryTitle = Text.StringResourceText(R.string.delivery)
                    AmountTextFormatter.createDefaultInfoItem(formatter, deliveryTitle, formatter.formatAmount(deliveryCost, null) ?: Text.StringResourceText(R.string.free_string))
                        ?.let { add(it) }
                }

                val surgeTitle = Text.StringResourceText(R.string.delivery_surge_label)
                // A zero surge is treated as absent, so only a non-zero surge is formatted and
                // passed on.
                val surgeValue = actualSummary?.surgeAmount?.takeIf { it != 0 }?.let { formatter.formatAmount(it, null) }
                AmountTextFormatter.createInfoItem(surgeTitle, surgeValue, ValueType.Surge)?.let { add(it) }

                val deliveryDiscountTitle = Text.StringResourceText(R.string.delivery_discount)
                // A zero delivery discount is dropped. A non-zero one is formatted with the "-"
                // prefix argument.
                val deliveryDiscountValue = actualSummary?.deliveryDiscount?.takeIf { it != 0 }
                    ?.let { formatter.formatAmount(it, "-") }
                AmountTextFormatter.createInfoItem(deliveryDiscountTitle, deliveryDiscountValue, ValueType.Discount)
                    ?.let { add(it) }

                // The weight surcharge is the first additional fee whose parameter equals
                // "weight", ignoring case, so "Weight" also matches. If there is no such fee, a
                // null amount goes to the formatter.
                val weightExtra = prices?.deliveryPrice?.additionalFees?.firstOrNull { it.parameter.equals("weight", ignoreCase = true) }
                AmountTextFormatter.createInfoItem(
                    Text.StringResourceText(R.string.extra_for_weight),
                    formatter.formatAmount(weightExtra?.fee, null),
                    ValueType.ExtraWeight
                )?.let { add(it) }

                // Only a positive cost is passed for the pickup row. A zero or missing cost passes
                // null.
                if (orderType == OrderType.Pickup) {
                    AmountTextFormatter.createDefaultInfoItem(
                        formatter,
                        Text.StringResourceText(R.string.pickup),
                        formatter.formatAmount(deliveryCost?.takeIf { it > 0 }, null)
                    )?.let { add(it) }
                }
            }
            OrderDetailsUiState.CostBlock.Services(iconRes, sectionTitle, sectionValue, state.isDeliveryPriceInfoExpanded, items)
        }

        val goods = online?.let { details ->
            val count = actualSummary?.productsCount
            val price = actualSummary?.productsPrice
            val priceText = formatter.formatAmount(price, null)?.text
            // The count-and-price line needs both a count and formatted price text. If either is
            // missing, the line is empty text.
            val countAndPrice: Text = if (count != null && priceText != null) {
                Text.StringResourceText(
                    R.string.product_count_and_price_details,
                    listOf(count, priceText)
                )
            } else {
                Text.Empty
            }
            val sectionTitle = Text.StringResourceText(R.string.order_details_goods_title)
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                AmountTextFormatter.createDefaultInfoItem(
                    formatter,
                    Text.StringResourceText(R.string.checkout_totals_old_price),
                    formatter.formatAmount(actualSummary?.productsOldPrice, null)
                )?.let { add(it) }

                val promoCodeTitle = Text.StringResourceText(R.string.promocode)
                // A null or blank promocode, such as "  ", gives no value, so no promocode row is
                // built.
                val promoCodeValue = details.promocode?.takeIf { !it.isBlank() }?.let { Text.StringText(it) }
                AmountTextFormatter.createDefaultInfoItem(formatter, promoCodeTitle, promoCodeValue)?.let { add(it) }

                val discountType = ValueType.Discount
                val promotionTitle = Text.StringResourceText(R.string.promotion_discount)
                // The promotion discount has no zero filter, unlike the other discounts. Whether a
                // zero row appears therefore rests on formatAmount and createInfoItem.
                AmountTextFormatter.createInfoItem(promotionTitle, formatter.formatAmount(actualSummary?.promotionDiscount, "-"), discountType)?.let { add(it) }

                val promoCodeDiscountTitle = Text.StringResourceText(R.string.discount_by_promo_code)
                val promoCodeDiscountValue = actualSummary?.promocodeDiscount?.takeIf { it != 0 }
                    ?.let { formatter.formatAmount(it, "-") }
                AmountTextFormatter.createInfoItem(promoCodeDiscountTitle, promoCodeDiscountValue, discountType)
                    ?.let { add(it) }

                val specialOfferTitle = Text.StringResourceText(R.string.special_offer_discount)
                // productsDiscount is compared with 0.0, so this figure is a Double, unlike the
                // other discount fields.
                val specialOfferValue = actualSummary?.productsDiscount?.takeIf { it != 0.0 }
                    ?.let { formatter.formatAmount(it, "-") }
                AmountTextFormatter.createInfoItem(specialOfferTitle, specialOfferValue, discountType)?.let { add(it) }

                // The offline-payment row applies only to Pickup orders, and only when totalCod is
                // non-zero.
                if (details.orderType == OrderType.Pickup) {
                    val offlinePaymentTitle = Text.StringResourceText(R.string.checkout_offline_payment)
                    val offlinePaymentValue = actualSummary?.totalCod?.takeIf { it != 0 }
                        ?.let { formatter.formatAmount(it, null) }
                    AmountTextFormatter.createDefaultInfoItem(formatter, offlinePaymentTitle, offlinePaymentValue)?.let { add(it) }
                }
            }
            OrderDetailsUiState.CostBlock.Goods(sectionTitle, countAndPrice, state.isProductPriceInfoExpanded, items)
        }

        val total = online?.let {
            val totalTitle = Text.StringResourceText(R.string.order_details_total_cost_title)
            // When the total cannot be formatted, the total block still exists, with empty text as
            // its value.
            OrderDetailsUiState.CostBlock.Total(totalTitle, formatter.formatAmount(actualSummary?.totalAmount, null) ?: Text.Empty)
        }

        // Offline amounts are in kopecks too.
        val offlineCosts = offline?.let { details ->
            val totals = details.totals
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                val discount = totals?.finalDiscountAmount
                // Goods and discount rows appear only for a strictly positive discount (signum
                // above zero). The total row is attempted in every case.
                if (discount != null && discount.signum() > 0) {
                    AmountTextFormatter.createDefaultInfoItem(
                        formatter,
                        Text.StringResourceText(R.string.order_details_goods_title),
                        formatter.formatAmount(totals.totalProducts, null)
                    )?.let { add(it) }
                    AmountTextFormatter.createInfoItem(
                        Text.StringResourceText(R.string.discount),
                        formatter.formatAmount(discount, "-"),
                        ValueType.Discount
                    )?.let { add(it) }
                }
                AmountTextFormatter.createDefaultInfoItem(
                    formatter,
                    Text.StringResourceText(R.string.order_details_total_cost_title),
                    formatter.formatAmount(totals?.totalAmount, null)
                )?.let { add(it) }
            }
            // The offline payment block has an empty title, and the shown rows carry all its
            // content.
            OrderDetailsUiState.OfflinePayment(Text.Empty, items)
        }

        // Online orders delegate to receivingInfo. Offline orders have no receiving title and no
        // contact fields, and show the creation date with time, the pickup address and the payment
        // name.
        val info = when {
            online != null -> receivingInfo(online)
            offline != null -> {
                val date = offline.createdAt?.let { format(DeliveryDateFormat.D_MMMM_YYYY_HH_MM, it.toDate()) }
                // An offline order without a pickup point shows empty text as its address.
                val address: Text = offline.pickup?.let { Text.StringText(it.address) } ?: Text.Empty
                val payment = offline.paymentOption
                OrderDetailsUiState.OrderReceivingInfo(
                    Text.Empty, date, address, Text.StringText(payment?.name ?: ""), paymentTitle(payment?.id),
                    paymentType(payment?.id), null, null, null, false
                )
            }
            else -> null
        }

        val topUp = online?.let { details ->
            // Only an order whose limits still allow changes can be topped up.
            if (state.orderLimits.dataOrNull() !is OrderLimitState.Success) return@let null
            val topUpState = state.orderTopUpStatus
            val isActive = topUpState is LoadState2.Active
            val sessionOrderId = topUpState.data?.order?.orderId
            // With an active session for another order, isOtherOrder is true. With an active
            // session for this order, isCurrentOrder is true. With no active session, both are
            // false and the default invitation text is shown.
            val isOtherOrder = isActive && details.orderId != sessionOrderId
            val isCurrentOrder = isActive && !isOtherOrder
            val topUpText: Text = if (isOtherOrder) {
                // The window shown is this order's own window, with each bound taken from delivery
                // first and pickup second. If either bound is missing, the text is empty.
                val from = details.delivery?.deliveryStart ?: details.pickup?.startDate
                val to = details.delivery?.deliveryTo ?: details.pickup?.toDate
                if (from != null && to != null) {
                    Text.StringResourceText(
                        R.string.order_top_up_you_will_add_to_the_order_line_space,
                        listOf(formatTimeRange(from, to))
                    )
                } else {
                    Text.Empty
                }
            } else if (isCurrentOrder) {
                Text.StringResourceText(R.string.you_add_products_to_your_order)
            } else {
                Text.StringResourceText(R.string.if_you_forgot_something_you_can_still_supplement_your_order)
            }
            OrderDetailsUiState.TopUpInfo(topUpText, isCurrentOrder)
        }

        // The footer is hidden while the order loads, and also when there is no data of either
        // kind.
        val footer = if (isLoading) {
            null
        } else if (offline != null) {
            // An offline order offers repeat purchase only when it has products. Otherwise only
            // contact support is offered.
            val buttons = if (offline.products.isNotEmpty()) ButtonsBlockState.REPEAT_PURCHASE else ButtonsBlockState.ONLY_CONTACT_SUPPORT
            OrderDetailsUiState.OrderFooterState(buttons, false)
        } else if (online != null) {
            // Right after creation, an online order only offers the way back to the main screen,
            // whatever its status.
            if (arguments.isAfterCreation) {
                OrderDetailsUiState.OrderFooterState(ButtonsBlockState.ONLY_TO_MAIN_SCREEN, false)
            } else {
                // This when has no else branch, so a new DeliveryStatus must be placed in one of
                // the groups before it compiles.
                val buttons = when (online.deliveryStatus) {
                    DeliveryStatus.Created,
                    DeliveryStatus.Accepted,
                    DeliveryStatus.CourierAtStore ->
                        if (!state.isLoadingRepeatOrder && online.isAwaitingAcceptance()) {
                            ButtonsBlockState.CANCEL
                        } else {
                            ButtonsBlockState.ONLY_CONTACT_SUPPORT
                        }
                    DeliveryStatus.Delivered,
                    DeliveryStatus.Canceled ->
                        if (!online.productsForStatus().isNullOrEmpty()) {
                            ButtonsBlockState.REPEAT
                        } else {
                            ButtonsBlockState.ONLY_CONTACT_SUPPORT
                        }
                    DeliveryStatus.PickedUp,
                    DeliveryStatus.InDelivery,
                    DeliveryStatus.CourierAtCustomer,
                    DeliveryStatus.AutoCanceled,
                    DeliveryStatus.Unknown -> ButtonsBlockState.ONLY_CONTACT_SUPPORT
                }
                OrderDetailsUiState.OrderFooterState(buttons, false)
            }
        } else {
            null
        }

        val products = when {
            online != null -> {
                val orderProducts = online.productsForStatus().orEmpty()
                val items = ArrayList<OrderProductItem>()
                for (product in orderProducts) {
                    // A replacement is shown with the product it replaces.
                    if (product.replacesArticle != null) continue
                    // The replacement is the first product whose replacesArticle equals this
                    // product's article. If several replace the same product, only that first one
                    // is paired.
                    val replacement = orderProducts.firstOrNull { it.replacesArticle == product.article }
                    // The checks run in a fixed order: an added product is Added even if it was
                    // replaced, and a replaced product is Replaced even if its status is Canceled.
                    val item = if (product.added == true) {
                        OrderProductItem.Added(mapProduct(product))
                    } else if (replacement != null) {
                        OrderProductItem.Replaced(mapProduct(product), mapProduct(replacement))
                    } else if (product.deliveryStatus == DeliveryStatus.Canceled) {
                        OrderProductItem.Canceled(mapProduct(product))
                    } else {
                        OrderProductItem.Regular(mapProduct(product))
                    }
                    items.add(item)
                }
                // Only the first item for each article is kept, so duplicate articles collapse to
                // one row.
                val distinctItems = items.distinctBy { it.product().article }
                if (distinctItems.isNotEmpty()) {
                    val productsTitle = Text.StringResourceText(
                        R.string.orders_details_products_title,
                        listOf(actualSummary?.productsCount ?: distinctItems.size)
                    )
                    OrderDetailsUiState.ProductsBlock(productsTitle, distinctItems)
                } else {
                    null
                }
            }
            offline != null -> {
                val items = offline.products.mapNotNull { product ->
                    // Offline articles are strings: one that is not a number has no product card.
                    val article = product.article.toIntOrNull() ?: return@mapNotNull null
                    // Price and quantity are converted to Double and formatted the same way as
                    // online products, with the offline unit type used as the quantity's unit.
                    val price = OrderDetailsUiProductBaseInfo.Price(formattedPrice(product.price.toDouble()), quantity(product.quantity.toDouble(), product.unitType))
                    // When the formatter returns nothing for the line amount, the amount is an
                    // empty string.
                    val amount = formatter.formatAmount(product.lineAmount, null)?.text ?: ""
                    OrderProductItem.Regular(OrderDetailsUiProductBaseInfo(article, product.name, product.images.firstOrNull(), price, amount))
                }
                if (items.isNotEmpty()) {
                    // The title count prefers the offline totals' products count over the number
                    // of product cards, which can be smaller because of skipped articles.
                    val count = offline.totals?.productsCount ?: items.size
                    OrderDetailsUiState.ProductsBlock(Text.StringResourceText(R.string.orders_details_products_title, listOf(count)), items)
                } else {
                    null
                }
            }
            else -> null
        }

        // The arguments follow OrderDetailsUiState's constructor order, and isError fills two of
        // them.
        return OrderDetailsUiState(
            isLoading,
            isError,
            toolbar,
            isOnline,
            disclaimer,
            header,
            offlineCosts,
            total,
            goods,
            services,
            info,
            topUp,
            products,
            footer,
            state.isLoadingRepeatOrder,
            isError
        )
    }

    /**
     * Builds the receiving block for an online order. A pickup order shows the pickup slot and
     * address, and any other type shows the delivery slot and address. Both carry the same contact
     * and payment fields.
     */
    private fun receivingInfo(details: OnlineOrderDetails): OrderDetailsUiState.OrderReceivingInfo {
        val contact = details.contact
        val payment = details.paymentOption
        // Blank name parts are dropped before joining. For example, a blank last name leaves only
        // the first name, with no trailing space. If both parts are blank, the name is empty.
        val fullName = listOfNotNull(contact?.name?.takeIf { it.isNotBlank() }, contact?.lastName?.takeIf { it.isNotBlank() })
            .joinToString(" ")
        val paymentText = Text.StringText(payment?.name ?: "")
        return if (details.orderType == OrderType.Pickup) {
            val pickup = details.pickup
            val interval = pickup?.let { formatTimeRange(it.startDate, it.toDate) }
            val address: Text = if (pickup != null) Text.StringText(pickup.address) else Text.Empty
            // Part of a pickup order may be paid at the store's checkout.
            val payAtCheckout = (details.totals?.totalCod ?: 0) > 0 && payment?.id != "cash_desk"
            val text: Text = if (payAtCheckout) {
                Text.StringResourceText(R.string.order_details_payment_at_checkout, listOf(payment?.name ?: ""))
            } else {
                paymentText
            }
            OrderDetailsUiState.OrderReceivingInfo(
                Text.StringResourceText(R.string.pickup), interval, address, text, paymentTitle(payment?.id),
                paymentType(payment?.id), fullName, contact?.phone, contact?.email, false
            )
        } else {
            val delivery = details.delivery
            val interval = delivery?.let { formatTimeRange(it.deliveryStart, it.deliveryTo) }
            // The flat number is added through the address template only when it is not blank.
            // Otherwise the full address is shown alone.
            val address: Text = if (delivery != null && delivery.flatNumber.isNotBlank()) {
                Text.StringResourceText(R.string.order_details_delivery_address, listOf(delivery.fullAddress, delivery.flatNumber))
            } else if (delivery != null) {
                Text.StringText(delivery.fullAddress)
            } else {
                Text.Empty
            }
            OrderDetailsUiState.OrderReceivingInfo(
                Text.StringResourceText(R.string.delivery), interval, address, paymentText, paymentTitle(payment?.id),
                paymentType(payment?.id), fullName, contact?.phone, contact?.email, false
            )
        }
    }

    /**
     * Maps one online product to its card. Prices are in kopecks, and the quantity shown is
     * salesQuantity.
     */
    private fun mapProduct(product: OnlineOrderDetails.OrderDetailsProduct): OrderDetailsUiProductBaseInfo {
        // The unit-price line exists only when both the unit price and the unit type are present.
        // For example, 12990 with the unit "кг" gives "129.90 ₽/кг".
        val price = OrderDetailsUiProductBaseInfo.Price(
            formattedPrice(product.price.toDouble()),
            product.unitPrice?.let { unitPrice -> product.unitType?.let { "${format(unitPrice / 100.0)} ₽/$it" } }
        )
        val amount = quantity(product.salesQuantity.toDouble(), product.unitType)
        return OrderDetailsUiProductBaseInfo(product.article, product.name, product.images.firstOrNull(), price, amount)
    }

    /** A price in kopecks as its whole roubles (with kopecks when there are any) and the sign. */
    private fun formattedPrice(kopecks: Double): FormattedPrice = FormattedPrice(format(kopecks / 100.0), "₽")

    /**
     * A missing unit falls back to a default piece label. For example, 3.0 with no unit gives "3
     * шт".
     */
    private fun quantity(value: Double, unit: String?): String = "${format(value)} ${unit ?: "шт"}"

    /**
     * Whole values are printed without decimals, through toLong. Any other value gets two decimals
     * in the default locale. For example, 150.0 gives "150" and 150.5 gives "150.50".
     */
    private fun format(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale.getDefault(), "%.2f", value)

    private fun normalizeNumber(value: Double): String = format(value)

    /**
     * A new SimpleDateFormat is made for each call, using the format's pattern and the default
     * locale.
     */
    private fun format(format: DeliveryDateFormat, date: Date): String =
        SimpleDateFormat(format.format, Locale.getDefault()).format(date)

    /**
     * Prints the day of the start, then the start and end times joined by an en dash. The end's
     * date is not printed, so a window that crosses midnight shows only the start day.
     */
    private fun formatTimeRange(from: Date, to: Date): String =
        format(DeliveryDateFormat.D_MMMM_YYYY, from) + ", " + format(DeliveryDateFormat.HH_MM, from) + "\u2013" + format(DeliveryDateFormat.HH_MM, to)

    /**
     * Both kinds of cancellation share one text. Unknown gets its own unknown-status text.
     */
    private fun mapDeliveryStatus(status: DeliveryStatus): Text = Text.StringResourceText(
        when (status) {
            DeliveryStatus.Created -> R.string.text_delivery_order_status_created
            DeliveryStatus.Accepted -> R.string.text_delivery_order_status_accepted
            DeliveryStatus.CourierAtStore -> R.string.text_delivery_order_status_courier_arrived
            DeliveryStatus.PickedUp -> R.string.text_delivery_order_status_picked_up
            DeliveryStatus.InDelivery -> R.string.text_delivery_order_status_in_delivery
            DeliveryStatus.CourierAtCustomer -> R.string.order_courier_at_customer
            DeliveryStatus.Delivered -> R.string.text_delivery_order_status_delivered
            DeliveryStatus.AutoCanceled, DeliveryStatus.Canceled -> R.string.text_delivery_order_status_canceled
            DeliveryStatus.Unknown -> R.string.order_unknown_status
        }
    )

    /**
     * Every payment id, including null, gets the same payment method title.
     */
    private fun paymentTitle(paymentId: String?): Text = Text.StringResourceText(R.string.payment_method)

    /**
     * Both cash ids map to Cash, and a null or unlisted id maps to Card.
     */
    private fun paymentType(paymentId: String?): OrderDetailsUiState.OrderReceivingInfo.PaymentType = when (paymentId) {
        "cash", "cash_desk" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Cash
        "credit_limit" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.CreditLimit
        "prepayment" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Prepayment
        else -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Card
    }
}
