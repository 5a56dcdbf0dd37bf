/*
 * Converts a domain screen state into the matching UI state, and [kind] picks which of two
 * mappings runs. With kind 0 the input is an OrderDetailsState: each block of the screen (toolbar,
 * header, cost blocks, receiving info, top-up, footer, products) is built on its own from the same
 * order resource and is null when it does not apply to the loaded order variant, then all blocks
 * go positionally into OrderDetailsUiState. Any other kind treats the input as a CatalogState: it
 * builds the subcategory list, adds a "show all" entry unless the category is a link, and merges
 * regular and promo banners into load states. [target] must match the branch, or the cast inside
 * it throws ClassCastException. The class implements java.util.function.Function so it can be
 * passed wherever such a function is expected.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateMapper
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderDetailsInfoItem.ValueType
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderFooterState.ButtonsBlockState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.canRefresh
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import org.joda.time.DateTime
import www.metro.com.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.function.Function
import kotlin.math.max

/**
 * Maps a screen state to its UI state: [kind] 0 handles order details, any other value handles the catalog.
 */
class ScreenStateMapper(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function<Any?, Any?> {

    /**
     * Builds the full order details UI state from one OrderDetailsState; the formatter, top-up
     * mapper and products mapper all come from the OrderDetailsStateMapper in [target]. Each block
     * reads the order again and checks whether it is Online or Offline itself, so a block for one
     * variant comes out null for the other.
     */
    private fun mapOrderDetails(o: Any?): Any? {
        // Fails with ClassCastException when [target] is not an OrderDetailsStateMapper, which
        // happens whenever kind 0 is paired with the wrong target.
        val mapper = target as OrderDetailsStateMapper
        val state = o as OrderDetailsState
        val formatter = mapper.infoFormatter
        val cancelRequest = state.cancelRequest
        val orderResource = state.order
        val arguments = state.arguments
        val order = orderResource.dataOrNull()
        // Both flags come only from the resource's type, not from whether data is present;
        // isLoading later suppresses the footer, and both are passed through unchanged.
        val isLoading = orderResource is Resource.Loading
        val isOnline = order is OrderDetailsState.Order.Online
        val isError = orderResource is Resource.Error

        // Tracking disclaimer for orders delivered by the external courier service
        val disclaimerOrder = orderResource.dataOrNull() as? OrderDetailsState.Order.Online
        val disclaimerDetails = disclaimerOrder?.order
        // All three conditions must hold: the provider string matches exactly and
        // case-sensitively, the type is Delivery, and the status is InDelivery. A delivery at any
        // other status, for example CourierAtCustomer, gets no disclaimer.
        val disclaimer = if (disclaimerDetails != null && disclaimerDetails.provider == "yango" &&
            disclaimerDetails.type == OrderType.Delivery && disclaimerDetails.status == DeliveryStatus.InDelivery
        ) {
            OrderDetailsUiState.Disclaimer(Text.StringResourceText(R.string.yango_delivery_tracking_disclaimer))
        } else {
            null
        }

        val titleOrder = orderResource.dataOrNull()
        // Title precedence: the after-creation flag wins over the order variant, so a freshly
        // created order always shows the confirmation title. Otherwise offline and online orders
        // use different day patterns from DeliveryDateFormat with the same time pattern. Without
        // order data the title is Text.Empty.
        val title: Text = if (arguments.isAfterCreation) {
            Text.StringResourceText(R.string.order_confirmation_title)
        } else if (titleOrder is OrderDetailsState.Order.Offline) {
            // Offline orders may lack a creation date, which picks the title without date. Online
            // orders are formatted with no null check on createdAt.
            val createdAt = titleOrder.order.createdAt
            if (createdAt != null) {
                val date = createdAt.toDate()
                // A new SimpleDateFormat is made on every call with the device's current default
                // locale, so month names and digits follow that locale.
                val day = SimpleDateFormat(DeliveryDateFormat.D_MM_YYYY.format, Locale.getDefault()).format(date)
                val time = SimpleDateFormat(DeliveryDateFormat.HH_MM.format, Locale.getDefault()).format(date)
                Text.StringResourceText(R.string.title_offline_order, listOf(day, time))
            } else {
                Text.StringResourceText(R.string.title_offline_order_without_date)
            }
        } else if (titleOrder is OrderDetailsState.Order.Online) {
            val date = titleOrder.order.createdAt.toDate()
            val day = SimpleDateFormat(DeliveryDateFormat.D_MMMM_YYYY.format, Locale.getDefault()).format(date)
            val time = SimpleDateFormat(DeliveryDateFormat.HH_MM.format, Locale.getDefault()).format(date)
            Text.StringResourceText(R.string.title_online_order, listOf(day, time))
        } else {
            Text.Empty
        }
        val toolbar = OrderDetailsUiState.Toolbar(title)

        val headerOrder = if (isOnline) order as OrderDetailsState.Order.Online else null
        // Only online orders get a header. The shown number is the first entry of numbers, or an
        // empty string when the list is empty.
        val header = if (headerOrder != null) {
            val details = headerOrder.order
            val id = details.id
            val number = details.numbers.firstOrNull() ?: ""
            OrderDetailsUiState.Header(id, number, mapDeliveryStatus(details.status))
        } else {
            null
        }

        val isServicesExpanded = state.isServicesExpanded
        val services = if (!isOnline) {
            null
        } else {
            val details = (order as OrderDetailsState.Order.Online).order
            val orderType = details.type
            val summary = details.summary
            val recalculation = details.recalculation
            val delivery = OrderType.Delivery
            // Any type other than Delivery, Pickup included, gets the pickup assembly title and
            // the pickup icon.
            val titleRes = if (orderType == delivery) {
                R.string.order_details_delivery_assembly_title
            } else {
                R.string.order_details_pickup_assembly_title
            }
            val iconRes = if (orderType == delivery) R.drawable.ic_ds_delivery_16 else R.drawable.ic_pickup
            // A recalculation takes priority over the original summary. With neither, the cost is
            // null, and the section value falls back to the free label whenever formatPrice
            // returns null.
            val servicesCost = if (recalculation != null) {
                recalculation.summary.servicesCost
            } else if (summary != null) {
                summary.servicesCost
            } else {
                null
            }
            val servicesCostText = formatter.formatPrice(servicesCost, null)
            val sectionTitle = Text.StringResourceText(titleRes)
            val sectionValue: Text = servicesCostText ?: Text.StringResourceText(R.string.free_string)
            val currentType = details.type
            // A recalculated summary takes precedence over the original one
            val actualSummary = recalculation?.summary ?: summary
            val costs = actualSummary?.costs
            // Rows are added in a fixed order: weight, assembly, delivery (delivery orders only),
            // surge, delivery discount, weight extra, and pickup (pickup orders only). Any null
            // returned by infoItem or typedInfoItem is skipped, so absent values simply leave out
            // their row.
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                val weightTitle = Text.StringResourceText(R.string.order_details_order_info_weight)
                val weightValue = if (actualSummary != null) {
                    val weight = actualSummary.weight
                    // The weight is formatted by the shared number formatter, then passed through
                    // normalizeNumber before it fills the kilogram string.
                    val weightArgs = listOf(normalizeNumber(formatter.numberFormatter.format(weight, false).toString()))
                    Text.StringResourceText(R.string.product_packing_type_kg, weightArgs)
                } else {
                    null
                }
                formatter.infoItem(weightTitle, weightValue)?.let { add(it) }

                val assemblyTitle = Text.StringResourceText(R.string.order_details_order_info_assembly)
                val assemblyValue = formatter.formatPrice(costs?.assembly?.cost, null)
                // Assembly always has a value because the free label stands in for a missing
                // price, so this row is dropped only if infoItem itself returns null.
                formatter.infoItem(assemblyTitle, assemblyValue ?: Text.StringResourceText(R.string.free_string))
                    ?.let { add(it) }

                if (currentType == delivery) {
                    val deliveryTitle = Text.StringResourceText(R.string.delivery)
                    // Delivery cost uses the same free fallback as assembly, so delivery orders
                    // always offer a delivery row.
                    val deliveryValue = formatter.formatPrice(costs?.delivery?.cost, null)
                    formatter.infoItem(deliveryTitle, deliveryValue ?: Text.StringResourceText(R.string.free_string))
                        ?.let { add(it) }
                }

                val surgeTitle = Text.StringResourceText(R.string.delivery_surge_label)
                // A surge of exactly 0 counts as absent and produces no row; a non-zero surge is
                // formatted without a prefix and tagged with the Surge value type.
                val surgeValue = actualSummary?.surge?.takeIf { it != 0 }?.let { formatter.formatPrice(it, null) }
                OrderInfoFormatter.typedInfoItem(surgeTitle, surgeValue, ValueType.Surge)?.let { add(it) }

                val deliveryDiscountTitle = Text.StringResourceText(R.string.delivery_discount)
                // Zero discounts are skipped like the surge. Non-zero ones are formatted with a
                // "-" prefix and tagged as Discount, so 150 is shown as a negative amount.
                val deliveryDiscountValue = actualSummary?.deliveryDiscount?.takeIf { it != 0 }
                    ?.let { formatter.formatPrice(it, "-") }
                OrderInfoFormatter.typedInfoItem(deliveryDiscountTitle, deliveryDiscountValue, ValueType.Discount)
                    ?.let { add(it) }

                val extras = costs?.delivery?.extras
                // Takes the first extra whose type equals "weight" ignoring case, so "Weight" or
                // "WEIGHT" also match; any other extra types are not shown here.
                val weightExtra = extras?.firstOrNull { it.type.equals("weight", ignoreCase = true) }
                OrderInfoFormatter.typedInfoItem(
                    Text.StringResourceText(R.string.extra_for_weight),
                    formatter.formatPrice(weightExtra?.amount, null),
                    ValueType.ExtraWeight
                )?.let { add(it) }

                if (currentType == OrderType.Pickup) {
                    val pickupCost = costs?.delivery?.pickupCost
                    formatter.infoItem(
                        Text.StringResourceText(R.string.pickup),
                        formatter.formatPrice(if (pickupCost == null || pickupCost.toInt() <= 0) null else pickupCost, null)
                    )?.let { add(it) }
                }
            }
            OrderDetailsUiState.CostBlock.Services(iconRes, sectionTitle, sectionValue, isServicesExpanded, items)
        }

        val isGoodsExpanded = state.isGoodsExpanded
        val goods = if (!isOnline) {
            null
        } else {
            val details = (order as OrderDetailsState.Order.Online).order
            val recalculation = details.recalculation
            val summary = details.summary
            // Count and price come from the recalculation when there is one. listOfNotNull drops a
            // null count or a null formatted price, so the string can receive fewer than two
            // arguments.
            val count = if (recalculation != null) recalculation.summary.count else summary?.count
            val price = if (recalculation != null) recalculation.summary.price else summary?.price
            val countAndPrice = Text.StringResourceText(
                R.string.product_count_and_price_details,
                listOfNotNull(count, formatter.formatPrice(price, null))
            )
            val sectionTitle = Text.StringResourceText(R.string.order_details_goods_title)
            val orderType = details.type
            // Same precedence as in the services block: a recalculated summary replaces the
            // original for every row below.
            val actualSummary = recalculation?.summary ?: summary
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                formatter.infoItem(
                    Text.StringResourceText(R.string.checkout_totals_old_price),
                    formatter.formatPrice(actualSummary?.oldPrice, null)
                )?.let { add(it) }

                val promoCodeTitle = Text.StringResourceText(R.string.promocode)
                // Blank or missing promo codes give no promo code row; otherwise the raw code is
                // shown as plain text.
                val promoCodeValue = details.promoCode?.takeIf { !it.isBlank() }?.let { Text.StringText(it) }
                formatter.infoItem(promoCodeTitle, promoCodeValue)?.let { add(it) }

                val promotionTitle = Text.StringResourceText(R.string.promotion_discount)
                // The promotion discount goes straight to formatPrice with a minus prefix; the
                // promo code and special offer discounts below skip zero first.
                val promotionValue = formatter.formatPrice(actualSummary?.promotionDiscount, "-")
                val discountType = ValueType.Discount
                OrderInfoFormatter.typedInfoItem(promotionTitle, promotionValue, discountType)?.let { add(it) }

                val promoCodeDiscountTitle = Text.StringResourceText(R.string.discount_by_promo_code)
                val promoCodeDiscountValue = actualSummary?.promoCodeDiscount?.takeIf { it != 0 }
                    ?.let { formatter.formatPrice(it, "-") }
                OrderInfoFormatter.typedInfoItem(promoCodeDiscountTitle, promoCodeDiscountValue, discountType)
                    ?.let { add(it) }

                val specialOfferTitle = Text.StringResourceText(R.string.special_offer_discount)
                val specialOfferValue = actualSummary?.specialOfferDiscount?.takeIf { it != 0 }
                    ?.let { formatter.formatPrice(it, "-") }
                OrderInfoFormatter.typedInfoItem(specialOfferTitle, specialOfferValue, discountType)?.let { add(it) }

                // The offline payment row exists only for pickup orders and is skipped when the
                // amount is zero or missing.
                if (orderType == OrderType.Pickup) {
                    val offlinePaymentTitle = Text.StringResourceText(R.string.checkout_offline_payment)
                    val offlinePaymentValue = actualSummary?.offlinePayment?.takeIf { it != 0 }
                        ?.let { formatter.formatPrice(it, null) }
                    formatter.infoItem(offlinePaymentTitle, offlinePaymentValue)?.let { add(it) }
                }
            }
            OrderDetailsUiState.CostBlock.Goods(sectionTitle, countAndPrice, isGoodsExpanded, items)
        }

        val totalOrder = if (isOnline) order as OrderDetailsState.Order.Online else null
        // A total block is built for every online order; when the total cannot be formatted its
        // value is Text.Empty instead of the block being dropped.
        val total = totalOrder?.order?.let { details ->
            val recalculation = details.recalculation
            val actualSummary = if (recalculation != null) recalculation.summary else details.summary
            val totalTitle = Text.StringResourceText(R.string.order_details_total_cost_title)
            val totalValue = formatter.formatPrice(actualSummary?.total, null)
            OrderDetailsUiState.CostBlock.Total(totalTitle, totalValue ?: Text.Empty)
        }

        val offlineOrder = order as? OrderDetailsState.Order.Offline
        // Offline orders list goods sum and discount only when the discount is above zero.
        // Example: discount 150 gives goods, "-150" and total rows; a zero or missing discount
        // (null totals count as zero) leaves only the total row. The block's title is always
        // empty.
        val offlineCosts = if (offlineOrder != null) {
            val details = offlineOrder.order
            val empty = Text.Empty
            val items = buildList<OrderDetailsUiState.OrderDetailsInfoItem> {
                val totals = details.totals
                val discount = totals?.discount
                val discountValue = discount ?: BigDecimal.ZERO
                if (discountValue > BigDecimal.ZERO) {
                    formatter.infoItem(
                        Text.StringResourceText(R.string.order_details_goods_title),
                        if (totals != null) formatter.formatPrice(totals.goodsSum, null) else null
                    )?.let { add(it) }
                    OrderInfoFormatter.typedInfoItem(
                        Text.StringResourceText(R.string.discount),
                        formatter.formatPrice(discount, "-"),
                        ValueType.Discount
                    )?.let { add(it) }
                }
                formatter.infoItem(
                    Text.StringResourceText(R.string.order_details_total_cost_title),
                    formatter.formatPrice(totals?.total, null)
                )?.let { add(it) }
            }
            OrderDetailsUiState.OfflinePayment(empty, items)
        } else {
            null
        }

        val receivingOrder = orderResource.dataOrNull()
        val info = if (receivingOrder == null) {
            null
        } else {
            // When the online payment flag is not available it counts as false for the payment
            // title and type below.
            val paymentFlag = state.isOnlinePaymentEnabled.dataOrNull() ?: false
            when (receivingOrder) {
                is OrderDetailsState.Order.Online -> {
                    val details = receivingOrder.order
                    val contactSettings = state.contactSettings.valueOrNull()
                    val orderType = details.type
                    val recipient = details.recipient
                    val payment = details.payment
                    // Pickup orders take this branch; every other order type is handled as a
                    // delivery below.
                    if (orderType == OrderType.Pickup) {
                        val pickup = details.pickup
                        val receivingTitle = Text.StringResourceText(R.string.pickup)
                        // Both bounds are wrapped in DateTime only when pickup data exists;
                        // otherwise formatTimeRange receives two nulls.
                        val from = if (pickup != null) DateTime(pickup.from) else null
                        val to = if (pickup != null) DateTime(pickup.to) else null
                        val interval = formatTimeRange(from, to)
                        val address: Text = if (pickup != null) Text.StringText(pickup.address) else Text.Empty
                        val summary = details.summary
                        val paymentText: Text =
                            if ((summary?.offlinePayment).orZero() > 0 && payment?.type != "cash_desk") {
                                Text.StringResourceText(
                                    R.string.order_details_payment_at_checkout,
                                    listOf(payment?.title ?: "")
                                )
                            } else {
                                Text.StringText(payment?.title ?: "")
                            }
                        val paymentTitleText = paymentTitle(payment?.type, paymentFlag)
                        val paymentKind = paymentType(payment?.type, paymentFlag)
                        val firstName = recipient?.firstName?.takeIf { !it.isBlank() }
                        val lastName = recipient?.lastName?.takeIf { !it.isBlank() }
                        // Blank name parts are dropped before joining with a space, so a recipient
                        // with only a last name shows just that, and none gives an empty string
                        // rather than null.
                        val fullName = listOfNotNull(firstName, lastName).joinToString(" ")
                        val phone = recipient?.phone
                        val email = recipient?.email
                        // Chat counts as disabled when contact settings are not available.
                        val isChatEnabled = contactSettings != null && contactSettings.isChatEnabled
                        OrderDetailsUiState.OrderReceivingInfo(
                            receivingTitle, interval, address, paymentText, paymentTitleText, paymentKind,
                            fullName, phone, email, isChatEnabled
                        )
                    } else {
                        val delivery = details.delivery
                        val receivingTitle = Text.StringResourceText(R.string.delivery)
                        val from = if (delivery != null) DateTime(delivery.from) else null
                        val to = if (delivery != null) DateTime(delivery.to) else null
                        val interval = formatTimeRange(from, to)
                        val addressDetails = delivery?.addressDetails
                        val address: Text =
                            if (delivery != null && addressDetails != null && !addressDetails.isBlank()) {
                                Text.StringResourceText(
                                    R.string.order_details_delivery_address,
                                    listOf(delivery.address, addressDetails)
                                )
                            } else if (delivery != null) {
                                Text.StringText(delivery.address)
                            } else {
                                Text.Empty
                            }
                        val paymentText = Text.StringText(payment?.title ?: "")
                        val paymentTitleText = paymentTitle(payment?.type, paymentFlag)
                        val paymentKind = paymentType(payment?.type, paymentFlag)
                        val firstName = recipient?.firstName?.takeIf { !it.isBlank() }
                        val lastName = recipient?.lastName?.takeIf { !it.isBlank() }
                        val fullName = listOfNotNull(firstName, lastName).joinToString(" ")
                        val phone = recipient?.phone
                        val email = recipient?.email
                        val isChatEnabled = contactSettings != null && contactSettings.isChatEnabled
                        OrderDetailsUiState.OrderReceivingInfo(
                            receivingTitle, interval, address, paymentText, paymentTitleText, paymentKind,
                            fullName, phone, email, isChatEnabled
                        )
                    }
                }
                is OrderDetailsState.Order.Offline -> {
                    val details = receivingOrder.order
                    val empty = Text.Empty
                    val createdAt = details.createdAt
                    val payment = details.payment
                    // Offline receipts show the creation date with time as the interval and the
                    // store address; title is empty, name, phone and email are null, and chat is
                    // off.
                    val date = if (createdAt != null) {
                        SimpleDateFormat(DeliveryDateFormat.D_MMMM_YYYY_HH_MM.format, Locale.getDefault())
                            .format(createdAt.toDate())
                    } else {
                        null
                    }
                    val store = details.store
                    val address: Text = if (store != null) Text.StringText(store.address) else empty
                    val paymentText = Text.StringText(payment?.title ?: "")
                    val paymentTitleText = paymentTitle(payment?.type, paymentFlag)
                    val paymentKind = paymentType(payment?.type, paymentFlag)
                    OrderDetailsUiState.OrderReceivingInfo(
                        empty, date, address, paymentText, paymentTitleText, paymentKind, null, null, null, false
                    )
                }
            }
        }

        val topUpMapper = mapper.topUpMapper
        val topUpOrder = orderResource.dataOrNull() as? OrderDetailsState.Order.Online
        val topUpDetails = topUpOrder?.order
        // Top-up info is shown only for online orders when top-up availability is Available; in
        // every other case the block is null.
        val topUp = if (topUpDetails != null &&
            state.topUpAvailability.valueOrNull() is TopUpAvailability.Available
        ) {
            val orderId = topUpDetails.id
            val topUpState = state.topUpState
            val isActive = topUpState is TopUpState.Active
            // The session's order id decides between three texts: an active session for another
            // order, an active session for this order, or no active session.
            val sessionOrderId = topUpState.session()?.order?.id
            // An active top-up session that belongs to a different order
            val isOtherOrder = isActive && orderId != sessionOrderId
            val isCurrentOrder = isActive && !isOtherOrder
            val topUpText: Text = if (isOtherOrder) {
                val delivery = topUpDetails.delivery
                val pickup = topUpDetails.pickup
                // The delivery window is preferred over the pickup window; the separator passed to
                // formatDeliveryInterval is inserted between the two bounds.
                val from = if (delivery != null) delivery.from else if (pickup != null) pickup.from else null
                val to = if (delivery != null) delivery.to else if (pickup != null) pickup.to else null
                // If either bound is missing the text is empty, but the block is still shown.
                if (from != null && to != null) {
                    val interval = formatDeliveryInterval(
                        DateTime(from), DateTime(to), topUpMapper.dateFormatter, " \u0441 ", false
                    )
                    Text.StringResourceText(
                        R.string.order_top_up_you_will_add_to_the_order_line_space,
                        listOf(interval)
                    )
                } else {
                    Text.Empty
                }
            } else if (isCurrentOrder) {
                Text.StringResourceText(R.string.you_add_products_to_your_order)
            } else {
                // Without an active session the user is invited to add forgotten items to this
                // order.
                Text.StringResourceText(R.string.if_you_forgot_something_you_can_still_supplement_your_order)
            }
            // The flag tells the UI whether products are currently being added to this very order.
            OrderDetailsUiState.TopUpInfo(topUpText, isCurrentOrder)
        } else {
            null
        }

        // No footer while the order is loading, and none when there is no order data.
        val footer = if (isLoading) {
            null
        } else {
            val isChatAvailable = state.isChatAvailable
            when (val footerOrder = orderResource.dataOrNull()) {
                null -> null
                is OrderDetailsState.Order.Offline -> {
                    // Offline orders offer repeat purchase only when they have at least one item.
                    val buttons = if (!footerOrder.order.items.isEmpty()) {
                        ButtonsBlockState.REPEAT_PURCHASE
                    } else {
                        ButtonsBlockState.ONLY_CONTACT_SUPPORT
                    }
                    OrderDetailsUiState.OrderFooterState(buttons, isChatAvailable)
                }
                is OrderDetailsState.Order.Online -> {
                    // After creation only the return-to-main button is offered, whatever the
                    // status. A cancel request in progress hides the cancel button even for
                    // cancelable statuses.
                    val isCancelling = cancelRequest.dataOrNull().isTrue()
                    if (arguments.isAfterCreation) {
                        OrderDetailsUiState.OrderFooterState(ButtonsBlockState.ONLY_TO_MAIN_SCREEN, isChatAvailable)
                    } else {
                        val details = footerOrder.order
                        // Early statuses allow cancelling when isCancelable agrees; delivered or
                        // canceled orders allow repeat when they have products; every other status
                        // offers only support. This when is a value with no else, so a new
                        // DeliveryStatus case won't compile until it is placed in one of these
                        // groups.
                        val buttons = when (details.status) {
                            DeliveryStatus.Created,
                            DeliveryStatus.Accepted,
                            DeliveryStatus.CourierAtStore ->
                                if (!isCancelling && details.isCancelable()) {
                                    ButtonsBlockState.CANCEL
                                } else {
                                    ButtonsBlockState.ONLY_CONTACT_SUPPORT
                                }
                            DeliveryStatus.Delivered,
                            DeliveryStatus.Canceled ->
                                if (!details.products().isEmpty()) {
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
                        OrderDetailsUiState.OrderFooterState(buttons, isChatAvailable)
                    }
                }
            }
        }

        val productsMapper = mapper.productsMapper
        val products = when (val productsOrder = orderResource.dataOrNull()) {
            is OrderDetailsState.Order.Online -> {
                val details = productsOrder.order
                val recalculation = details.recalculation
                val actualSummary = if (recalculation != null) recalculation.summary else details.summary
                // Each product gets the first matching kind: replacement items are skipped, then
                // added, replaced, price changed, canceled without replacement, and regular.
                // Example: a canceled product whose replacementId matches another product becomes
                // Replaced, not Canceled.
                val orderProducts = details.products()
                val items = ArrayList<OrderProductItem>()
                for (product in orderProducts) {
                    val price = product.price
                    val initialPrice = product.initialPrice
                    val initialValue = initialPrice ?: BigDecimal.ZERO
                    // A price counts as changed only when a positive initial price exists. Both
                    // values are brought to the larger scale before comparing, because BigDecimal
                    // equality is scale-sensitive: 10.5 and 10.50 compare equal here. Raising the
                    // scale never needs rounding, so setScale cannot throw.
                    val isPriceChanged = if (initialValue > BigDecimal.ZERO) {
                        val scale = max(initialValue.scale(), price.scale())
                        initialValue.setScale(scale) != price.setScale(scale)
                    } else {
                        false
                    }
                    val isAdded = product.isAdded == true
                    val isCanceled = product.status == DeliveryStatus.Canceled
                    // The replacement is searched among all products of the order, so each product
                    // scans the whole list once.
                    val replacement = orderProducts.firstOrNull {
                        val replacementId = product.replacementId
                        replacementId != null && it.id == replacementId
                    }
                    val isCanceledWithoutReplacement = isCanceled && replacement == null
                    // Replacement items are shown inside the product they replace
                    val item = if (product.isReplacement == true) {
                        null
                    } else if (isAdded) {
                        OrderProductItem.Added(productsMapper.mapProduct(product))
                    } else if (replacement != null) {
                        OrderProductItem.Replaced(
                            productsMapper.mapProduct(product),
                            productsMapper.mapProduct(replacement)
                        )
                    } else if (isPriceChanged) {
                        OrderProductItem.PriceChanged(
                            productsMapper.mapProduct(product),
                            productsMapper.formatPrice(initialPrice, product.unit)
                        )
                    } else if (isCanceledWithoutReplacement) {
                        OrderProductItem.Canceled(productsMapper.mapProduct(product))
                    } else {
                        OrderProductItem.Regular(productsMapper.mapProduct(product))
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                // When two items share an article, only the first one in order is kept.
                val distinctItems = items.distinctBy { it.product().article }
                if (!distinctItems.isEmpty()) {
                    val productsTitle = Text.StringResourceText(
                        R.string.orders_details_products_title,
                        listOf((actualSummary?.count).orZero())
                    )
                    OrderDetailsUiState.ProductsBlock(productsTitle, distinctItems)
                } else {
                    null
                }
            }
            is OrderDetailsState.Order.Offline -> {
                val details = productsOrder.order
                val count = (details.totals?.count).orZero()
                val items = ArrayList<OrderProductItem.Regular>()
                for (product in details.items) {
                    val id = product.id
                    val unit = product.unit
                    // Offline items whose id is not an integer are dropped entirely, so "123" is
                    // kept while "A1" is not.
                    val numericId = id.toIntOrNull()
                    val item = if (numericId != null) {
                        val name = product.name
                        val image = product.images.firstOrNull()
                        // Offline prices come in hundredths
                        val price = productsMapper.numberFormatter.format(product.price.toDouble() / 100.0)
                        val quantity = productsMapper.formatQuantity(product.quantity, unit)
                        val productPrice = OrderDetailsUiProductBaseInfo.Price(price, quantity)
                        // The amount is formatted by the products mapper together with the unit.
                        val amount = productsMapper.formatPrice(product.amount, unit)
                        OrderProductItem.Regular(OrderDetailsUiProductBaseInfo(numericId, name, image, productPrice, amount))
                    } else {
                        null
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                if (!items.isEmpty()) {
                    // The title count comes from the offline totals, with 0 when they are missing.
                    val productsTitle = Text.StringResourceText(R.string.orders_details_products_title, listOf(count))
                    OrderDetailsUiState.ProductsBlock(productsTitle, items)
                } else {
                    null
                }
            }
            else -> null
        }

        // Computed the same way as in the footer, so the flag and the hidden cancel button always
        // agree.
        val isCancelling = cancelRequest.dataOrNull().isTrue()
        val isRefreshable = canRefresh(state)
        // Arguments are positional; several of them are Booleans (isLoading, isError, isOnline,
        // isCancelling, isRefreshable), so reordering them would compile but swap their meaning.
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
            isCancelling,
            isRefreshable
        )
    }

    override fun apply(o: Any?): Any? {
        // Kind 0 maps order details and every other value maps the catalog, so an unexpected kind
        // is treated as catalog input.
        when (kind) {
            0 -> return mapOrderDetails(o)
            else -> {
                // Fails with ClassCastException when [target] is not a CatalogStateMapper.
                target as CatalogStateMapper
                val catalogState = o as CatalogState
                val level = catalogState.level
                val firstLevel = catalogState.firstLevelCategory
                val subCategory = catalogState.subCategory
                // Level 1 uses the first-level category's name; any other level uses the
                // subcategory's name. A missing value gives an empty string.
                val name = if (level == 1) {
                    firstLevel.value()?.name ?: ""
                } else {
                    subCategory.value()?.name ?: ""
                }
                var items: List<SubCategory>?
                var parentName: String?
                var isVirtual: Boolean
                // At level 1 each second-level category becomes a SubCategory whose children are
                // its third-level categories; children take the second-level name as parent name
                // and have no children of their own. parentName becomes the first-level name and
                // isVirtual is reassigned for each element, so after mapping it holds the last
                // category's flag; with an empty list they stay null and false.
                if (level == 1) {
                    val secondLevelCategories = firstLevel.value()?.secondLevelCategories
                    if (secondLevelCategories != null) {
                        parentName = null
                        isVirtual = false
                        items = secondLevelCategories.map { second ->
                            isVirtual = second.isVirtual
                            parentName = firstLevel.value()?.name
                            val id = second.id
                            val type = second.type
                            val parentId = second.parentId
                            val secondName = second.name
                            val slug = second.slug
                            val children = second.thirdLevelCategories?.let { thirdLevel ->
                                val childParentName = second.name
                                thirdLevel.map { third ->
                                    SubCategory(
                                        third.id, third.type, third.parentId, childParentName, third.name,
                                        third.slug, null, third.isVirtual, third.links
                                    )
                                }
                            }
                            SubCategory(
                                id, type, parentId, parentName, secondName, slug, children,
                                second.isVirtual, second.links
                            )
                        }
                    } else {
                        items = null
                        parentName = null
                        isVirtual = false
                    }
                } else {
                    // Deeper levels use the subcategory's own items, and its own name becomes the
                    // parent name for the added entry.
                    isVirtual = (subCategory.value()?.isVirtual).orFalse()
                    parentName = subCategory.value()?.name
                    items = subCategory.value()?.items
                }
                var categories: List<SubCategory> = items ?: emptyList()
                // Link categories get no "show all" entry; the check reads the same level as the
                // name.
                val isLink = if (level == 1) {
                    firstLevel.value()?.type == CategoryTypes.LINK.value
                } else {
                    subCategory.value()?.type == CategoryTypes.LINK.value
                }
                if (!isLink) {
                    val withAll = categories.toMutableList()
                    categories = withAll
                    // "Show all" goes last for the promo root and first otherwise
                    val index = if ((firstLevel.value()?.let { it.type == "promo_root" }).orFalse()) {
                        withAll.size
                    } else {
                        0
                    }
                    // The added entry has id "-1", no type or slug and empty children, and takes
                    // parentName and isVirtual from above. Example: three categories under a promo
                    // root give index 3, so the entry is appended; any other root inserts it at 0.
                    withAll.add(
                        index,
                        SubCategory(
                            "-1", null, null, parentName,
                            "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0441\u0435", null,
                            emptyList(), isVirtual, null
                        )
                    )
                }
                // A category without a name is shown with an empty label.
                val categoryItems = categories.map { category ->
                    CategoryItem(category.name ?: "", category)
                }

                // Only a successful promo resource is converted: its data is cast to PromoCategory
                // and its banners read inside try, so any Throwable becomes an Error with the same
                // timestamp. Loading and Error pass through unchanged.
                val promoResource = when (val source = catalogState.promoCategory) {
                    is Resource.Loading -> source
                    is Resource.Success -> try {
                        Resource.Success(source.timestamp, (source.data as PromoCategory).banners)
                    } catch (e: Throwable) {
                        Resource.Error(source.timestamp, e)
                    }
                    is Resource.Error -> source
                }
                // The cast is unchecked, so element types are not verified until the mapping reads
                // each banner.
                @Suppress("UNCHECKED_CAST")
                val promoBanners = (promoResource.dataOrNull() as List<PromoBanner>?)
                    ?.map { banner ->
                        Banner(
                            id = banner.id,
                            mobileImage = banner.menuImage,
                            name = banner.name,
                            url = banner.url,
                            webImage = null,
                            rknInfo = banner.rknInfo,
                            type = banner.type
                        )
                    }
                    ?.filter { it.mobileImage != null }

                val bannersState = catalogState.banners
                val loadedBanners = bannersState.valueOrNull()?.banners
                // Regular banners come first, followed by promo banners; a missing list on either
                // side counts as empty.
                val allBanners = (loadedBanners ?: emptyList()) + (promoBanners ?: emptyList())
                val bannerItems: List<LoadState<Banner>> =
                    if (promoResource !is Resource.Loading && bannersState !is LoadState.Loading) {
                        if (allBanners.isEmpty()) {
                            emptyList()
                        } else if (allBanners.size == 1) {
                            // A single banner is wrapped the same way as in the many-banner
                            // branch, so one or many banners both produce one Data entry each.
                            val banner = allBanners.firstOrNull()
                            if (banner == null) emptyList() else listOf(LoadState.Data(banner))
                        } else {
                            allBanners.map { LoadState.Data(it) }
                        }
                    } else {
                        listOf(LoadState.Loading(0))
                    }
                // The refreshing flag is copied from the catalog state without change.
                return CatalogUiState(name, categoryItems, bannerItems, catalogState.isRefreshing)
            }
        }
    }
}
