package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import android.os.Bundle

import androidx.core.os.bundleOf

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

import org.joda.time.DateTime

import unnamed.AnalyticsAffiliation
import unnamed.AnalyticsFormatter
import unnamed.LoadState2
import unnamed.OrderLimitState
import unnamed.OrderTopUpData
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource
import unnamed.dataOrNull
import unnamed.discountOf
import unnamed.orDefaultValue
import unnamed.orFalse
import unnamed.orZero
import unnamed.roundPrice
import unnamed.toPriceDecimal
import unnamed.toPriceValue
import unnamed.valueOrNull

import www.metro.com.R

/**
 * Each branch returns immediately, so only the first matching event type is handled. A new state
 * is passed only where a field changes; every other branch passes null with its effects and
 * commands.
 */
class OrderDetailsReducer2(
    val detailsHelper: OrderDetailsStateHelper,
    val formatter: AnalyticsFormatter
) : Reducer<OrderDetailsState, BuyIngredientsContract.Action2, OrderDetailsEffect, OrderDetailsCommand> {
    override fun reduce(
        state: OrderDetailsState,
        event: BuyIngredientsContract.Action2
    ): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> {
        val arguments: OrderDetailsArguments = state.arguments
        val orderDetails = state.orderDetails
        if (event is BuyIngredientsContract.Action2.AddProductsToOrderTopUpClicked) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenCatalog), null)
        }
        if (event is BuyIngredientsContract.Action2.OnBannerClicked) {
            val orderNumber: String = event.orderNumber
            val text = Text.StringResourceText(R.string.order_number_successfully_copied)
            return StateUpdate(null, listOf(OrderDetailsEffect.CopyToClipboard(orderNumber, text)), null)
        }
        if (event is BuyIngredientsContract.Action2.OnMenuContactSupportClicked) {
            return StateUpdate(null, listOf(OrderDetailsEffect.ShowUserDoesNotHaveEmailDialog), null)
        }
        if (event is BuyIngredientsContract.Action2.OnBonusesClicked) {
            val source = orderDetails.dataOrNull()
            if (source is OrderDetailsState.OrderDetailsSource.Online) {
                val details = source.data
                if (details != null) {
                    val pickup = details.pickup
                    val delivery = details.delivery
                    // Delivery fields take priority over pickup fields, one field at a time. If
                    // either bound of the window is missing, nothing is opened.
                    val start = (delivery?.deliveryStart ?: pickup?.startDate) ?: return StateUpdate(null, null, null)
                    val end = (delivery?.deliveryTo ?: pickup?.toDate) ?: return StateUpdate(null, null, null)
                    val orderId = details.orderId
                    val orderType = details.orderType
                    val totals = details.totals
                    val params = EditDeliveryTimeParams(
                        orderId,
                        orderType,
                        start,
                        end,
                        totals?.providerServicePrices?.deliveryPrice?.baseFee
                    )
                    return StateUpdate(null, listOf(OrderDetailsEffect.OpenEditDeliveryTime(params)), null)
                }
            }
            return StateUpdate(null, null, null)
        }
        if (event is BuyIngredientsContract.Action2.OnCardBarcodeClicked) {
            // Tracking is only opened for loaded online orders. Offline or not-yet-loaded details
            // give an empty result.
            val source = orderDetails.dataOrNull() ?: return StateUpdate(null, null, null)
            if (source !is OrderDetailsState.OrderDetailsSource.Online) {
                return StateUpdate(null, null, null)
            }
            val details = source.data
            val deliveryStatus = details.deliveryStatus
            val orderId = details.orderId
            // This when has no else branch, so a new DeliveryStatus will not compile until it is
            // mapped here. AutoCanceled and Canceled both become CANCELED.
            val status: MarketplaceDeliveryStatus = when (deliveryStatus) {
                DeliveryStatus.Created -> MarketplaceDeliveryStatus.CREATED
                DeliveryStatus.Accepted -> MarketplaceDeliveryStatus.ACCEPTED
                DeliveryStatus.CourierAtStore -> MarketplaceDeliveryStatus.COURIER_AT_STORE
                DeliveryStatus.PickedUp -> MarketplaceDeliveryStatus.PICKED_UP
                DeliveryStatus.InDelivery -> MarketplaceDeliveryStatus.IN_DELIVERY
                DeliveryStatus.CourierAtCustomer -> MarketplaceDeliveryStatus.COURIER_AT_CUSTOMER
                DeliveryStatus.Delivered -> MarketplaceDeliveryStatus.DELIVERED
                DeliveryStatus.AutoCanceled, DeliveryStatus.Canceled -> MarketplaceDeliveryStatus.CANCELED
                DeliveryStatus.Unknown -> MarketplaceDeliveryStatus.UNKNOWN
            }
            val revision = details.revision
            val totals = details.totals
            // The revised totals take precedence over the order's own totals
            val value: Double? = if (revision != null) {
                revision.totals.paidAmount.toPriceValue()
            } else if (totals != null) {
                totals.paidAmount.toPriceValue()
            } else {
                null
            }
            val items = details.items().map { item ->
                val amount = item.amount
                val price = item.price
                val totalPrice = item.totalPrice
                val oldTotalPrice = item.oldTotalPrice
                // When both line totals are present the discount comes from them, since they
                // already cover the quantity. Otherwise the per-unit discount is multiplied by the
                // amount, so a missing total still yields a line-level figure.
                val discount = if (totalPrice != null && oldTotalPrice != null) {
                    discountOf(oldTotalPrice, totalPrice)
                } else {
                    discountOf(item.oldPrice, price) * amount.orDefaultValue()
                }
                // A zero or negative totalPrice is treated as absent. For example, with amount 3
                // and price 100, itemPrice becomes 300.
                val itemPrice = if (totalPrice != null && totalPrice > 0) {
                    totalPrice.toDouble()
                } else {
                    amount.orDefaultValue() * price
                }
                bundleOf(
                    "item_id" to item.id.toString(),
                    "item_name" to formatter.formatItemName(item.name),
                    "item_discount" to discount.toPriceValue().toPriceDecimal(),
                    "item_brand" to (item.brand ?: ""),
                    "item_category" to (item.category ?: ""),
                    "price" to itemPrice.toPriceValue().toPriceDecimal(),
                    "quantity" to item.quantity
                )
            }
            // The sentinel text is sent as the coupon whenever the order has no promocode.
            val coupon = details.promocode ?: "no promocode"
            // This follows the same revision-first precedence as value, but falls back to the
            // order totals when the revision has no service prices. value never does that: once a
            // revision exists, it is used as is.
            val servicePrices = revision?.totals?.providerServicePrices ?: totals?.providerServicePrices
            val deliveryPrice = servicePrices?.deliveryPrice
            val shipping: Double? = if (deliveryPrice != null) {
                deliveryPrice.cost.toPriceValue().roundPrice()
            } else {
                null
            }
            val serviceFee = servicePrices?.serviceFee
            val tax: Double? = if (serviceFee != null) {
                serviceFee.amount.toPriceValue().roundPrice()
            } else {
                null
            }
            // Pickup orders get one shipping-tier label; every other order type, not only courier
            // delivery, gets the second label.
            val shippingTier = if (details.orderType == OrderType.Pickup) {
                "\u0421\u0430\u043c\u043e\u0432\u044b\u0432\u043e\u0437"
            } else {
                "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u043a\u0443\u0440\u044c\u0435\u0440\u043e\u043c"
            }
            // A missing paid amount, shipping or tax is reported as 0 rather than left out of the
            // bundle.
            val bundle: Bundle = bundleOf(
                "value" to value.orZero().roundPrice().toPriceDecimal(),
                "items" to items,
                "currency" to "RUB",
                "coupon" to coupon,
                "shipping_tier" to shippingTier,
                "shipping" to shipping.orZero().toPriceDecimal(),
                "tax" to tax.orZero().toPriceDecimal(),
                "transaction_id" to orderId,
                "affiliation" to AnalyticsAffiliation.current.value()
            )
            return StateUpdate(
                null,
                listOf(OrderDetailsEffect.OpenDeliveryTracking(orderId, status, bundle)),
                null
            )
        }
        if (event is BuyIngredientsContract.Action2.OnCardChanged) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenExtraForWeightDisclaimer), null)
        }
        if (event is BuyIngredientsContract.Action2.OnCardFocused) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenMain), null)
        }
        if (event is BuyIngredientsContract.Action2.OnCardMyDataClicked) {
            return detailsHelper.buildState(state)
        }
        if (event is BuyIngredientsContract.Action2.OnBannerFasolClick) {
            // An unknown email state, such as still loading or failed, shows the generic error
            // instead of either dialog.
            val hasEmail = state.hasEmail.valueOrNull()
            if (hasEmail != null) {
                val effect: OrderDetailsEffect = if (hasEmail) {
                    val isEditable: Boolean = detailsHelper.isEditable(state)
                    OrderDetailsEffect.OpenFeedbackMessage(isEditable)
                } else {
                    OrderDetailsEffect.OpenRateAppDialog
                }
                return StateUpdate(null, listOf(effect), null)
            }
            val text = Text.StringResourceText(R.string.unknown_error)
            return StateUpdate(null, listOf(OrderDetailsEffect.ShowMessage(text)), null)
        }
        if (event is BuyIngredientsContract.Action2.OnBannerFasolViewed) {
            val source = orderDetails.dataOrNull()
            if (source is OrderDetailsState.OrderDetailsSource.Online) {
                val details = source.data
                if (details != null) {
                    val orderId = details.orderId
                    val pickup = details.pickup
                    // When a top-up is already active for this same order, only the limits are
                    // requested. No second top-up is started.
                    val isActive = state.orderTopUpStatus is LoadState2.Active
                    val topUpData: OrderTopUpData? = state.orderTopUpStatus.topUpData()
                    val topUpOrderId = topUpData?.order?.orderId
                    if (isActive && (topUpOrderId == orderId)) {
                        return StateUpdate(null, null, listOf(OrderDetailsCommand.GetOfflineOrderLimits))
                    }
                    // Nothing happens until the limits are loaded. Any other limit state is
                    // ignored.
                    val limits = state.orderLimits.valueOrNull() as? OrderLimitState.Loaded
                        ?: return StateUpdate(null, null, null)
                    val delivery = details.delivery
                    // Start and end may come from different sources, such as the delivery start
                    // and the pickup end. If both are null, Joda's DateTime(null) gives the
                    // current instant.
                    val date = delivery?.deliveryStart ?: pickup?.startDate
                    val date1 = delivery?.deliveryTo ?: pickup?.toDate
                    val totals = details.totals
                    val order = OrderTopUpData.OrderDetails(
                        orderId = orderId,
                        totalAmount = totals?.totalAmount.orZero(),
                        orderType = details.orderType,
                        deliveryStart = DateTime(date),
                        deliveryEnd = DateTime(date1)
                    )
                    val editableTill = limits.editableTill
                    val remainingWeight = limits.remainingWeight
                    val remainingItems = limits.remainingItems
                    val purchaseLimits = OrderTopUpData.OrderPurchaseLimits(
                        editableTill = editableTill,
                        remainingItems = remainingItems,
                        remainingWeight = remainingWeight
                    )
                    val newTopUpData = OrderTopUpData(
                        order = order,
                        limits = purchaseLimits
                    )
                    // The screen is closed and the top-up is started from the same event, so both
                    // go out together.
                    return StateUpdate(
                        null,
                        listOf(OrderDetailsEffect.NavigateBack),
                        listOf(OrderDetailsCommand.StartOrderTopUp(newTopUpData))
                    )
                }
            }
            return StateUpdate(null, null, null)
        }
        if (event is BuyIngredientsContract.Action2.OnMenuFaqClicked) {
            // The reload uses the receipt type and id from the screen arguments, not from the
            // loaded data. It therefore works even when loading failed.
            val command: OrderDetailsCommand = when (arguments.orderReceiptType) {
                OrderReceiptType.Offline -> {
                    OrderDetailsCommand.GetOfflineOrderDetails(arguments.orderId)
                }
                OrderReceiptType.Online -> {
                    OrderDetailsCommand.GetOnlineOrderDetails(arguments.orderId)
                }
            }
            return StateUpdate(null, null, listOf(command))
        }
        if (event is BuyIngredientsContract.Action2.OnMenuFavoritesClicked) {
            val source = orderDetails.dataOrNull()
            val details = (source as? OrderDetailsState.OrderDetailsSource.Online)
                ?.data
            // Details that are missing or not online count as a completed order.
            val orderState = when (details?.isAwaitingAcceptance().orFalse()) {
                true -> "ActiveOrder"
                else -> "CompletedOrder"
            }
            val productNumber = event.product.article
            // For example, if analyticsName() returns "goods" for an order awaiting acceptance,
            // the name becomes "goods_ActiveOrder".
            val sourceName = (state.tabName.analyticsName()) + "_" + orderState
            val productSource = AnalyticsProductSource("Other", sourceName)
            return StateUpdate(
                null,
                listOf(
                    OrderDetailsEffect.OpenProductDetails(
                        productNumber = productNumber,
                        productSource = productSource
                    )
                ),
                null
            )
        }
        if (event is BuyIngredientsContract.Action2.OnMenuForBusinessClicked) {
            // Both prompts apply only right after the order was created. The pre-permission dialog
            // takes priority, so the review request waits for a later event.
            val showPrePermission = arguments.isAfterCreation && state.prePermissionState.valueOrNull().orFalse()
            val showReview = !showPrePermission && arguments.isAfterCreation && state.canShowReview.dataOrNull() == true
            if (showPrePermission) {
                return StateUpdate(null, null, listOf(OrderDetailsCommand.RequirePrePermissionDialog))
            } else if (showReview) {
                // canShowReview is set to false when the dialog is shown, so the same screen never
                // asks twice.
                return StateUpdate(
                    state.copy(canShowReview = Resource.Success(false)),
                    listOf(OrderDetailsEffect.ShowReviewRequestDialog),
                    null
                )
            }
            return StateUpdate(null, null, null)
        }
        // Approving and deferring both clear canShowReview, just as showing the dialog does. This
        // keeps the request from coming back on this screen.
        if (event is BuyIngredientsContract.Action2.OnMenuMetroBonusClicked) {
            return StateUpdate(
                state.copy(canShowReview = Resource.Success(false)),
                listOf(OrderDetailsEffect.ShowOtpVerificationCodeTimeExpired),
                listOf(OrderDetailsCommand.ApproveReviewRequest)
            )
        }
        if (event is BuyIngredientsContract.Action2.OnMenuAlcoguruClicked) {
            return StateUpdate(
                state.copy(canShowReview = Resource.Success(false)),
                null,
                listOf(OrderDetailsCommand.DeferReviewRequest)
            )
        }
        // These events leave the state unchanged and produce no effects or commands.
        if (event is BuyIngredientsContract.Action2.OnMenuBonusesClicked ||
            event is BuyIngredientsContract.Action2.OnMenuCouponsClicked ||
            event is BuyIngredientsContract.Action2.OnMenuForBusinessClickedX
        ) {
            return StateUpdate(null, null, null)
        }
        if (event is BuyIngredientsContract.Action2.OnCouponsClicked) {
            return StateUpdate(
                state.copy(isCouponsSelected = event.value),
                null,
                null
            )
        }
        if (event is BuyIngredientsContract.Action2.OnDisableOrderTopUpClicked) {
            return StateUpdate(
                state.copy(isInOrderTopUpState = event.value),
                null,
                null
            )
        }
        // Event types not matched above fall through to an empty result.
        return StateUpdate(null, null, null)
    }
}
