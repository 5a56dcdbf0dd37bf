/*
 * Turns each user action on the order details screen into a StateUpdate made of an optional new
 * state, a list of one-shot UI effects and a list of commands for background work. The single
 * reduce method tests the event type in turn and returns at the first match. Most branches only
 * emit an effect and pass null for the state, while the review-prompt and expand/collapse events
 * copy the state. Branches that need the loaded order act only on an Online source and return an
 * empty update when it is missing or of another kind. Cancellation builds an analytics Bundle from
 * totals and line items, and top-up builds OrderTopUpData from the order and its loaded limits.
 */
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

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import unnamed.LoadState2
import unnamed.NumberUtils
import unnamed.OrderLimitState
import unnamed.OrderTopUpData
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource2

import www.metro.com.R

/**
 * Holds no fields, so each result is built only from the state and event passed in, plus the
 * static helpers it calls.
 */
internal class OrderDetailsScreenEventReducer : Reducer<OrderDetailsState, OrderDetailsEvent.ScreenEvent, OrderDetailsEffect, OrderDetailsCommand> {
    override fun reduce(
        state: OrderDetailsState,
        event: OrderDetailsEvent.ScreenEvent
    ): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> {
        // Arguments are the inputs the screen was opened with. The refresh and view-restored
        // branches read them instead of the loaded order.
        val arguments: OrderDetailsArguments = state.arguments
        // A resource whose dataOrNull gives null when no data is held, which each branch below
        // treats as nothing to act on.
        val orderDetails = state.orderDetails
        if (event is OrderDetailsEvent.ScreenEvent.OnCopyOrderNumberClick) {
            // The copied number comes from the event itself, not from the loaded order.
            val orderNumber: String = event.text
            val text = Text.StringResourceText(R.string.order_number_successfully_copied)
            return StateUpdate(null, listOf(OrderDetailsEffect.CopyToClipboard(orderNumber, text)), null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnContactSupportClick) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenContactSupportDialog), null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnEditIntervalClick) {
            // Only an Online order can have its interval edited. Any other source, or a missing
            // one, falls through to the empty update at the end of this branch.
            val source = orderDetails.dataOrNull()
            if (source is OrderDetailsState.OrderDetailsSource.Online) {
                val details = source.data
                run {
                    val pickup = details.pickup
                    val delivery = details.delivery
                    // Delivery dates take precedence over pickup dates, and each end is chosen on
                    // its own, so start may come from delivery while end falls back to pickup. If
                    // either end is missing, the editor is not opened.
                    val start = (delivery?.deliveryStart ?: pickup?.startDate) ?: return StateUpdate(null, null, null)
                    val end = (delivery?.deliveryTo ?: pickup?.toDate) ?: return StateUpdate(null, null, null)
                    val orderId = details.orderId
                    val orderType = details.orderType
                    // The base fee may be null at any link of the chain, and it is passed on as
                    // null.
                    val params = EditDeliveryTimeParams(
                        orderId,
                        orderType,
                        start,
                        end,
                        details.totals?.providerServicePrices?.deliveryPrice?.baseFee
                    )
                    return StateUpdate(null, listOf(OrderDetailsEffect.OpenEditDeliveryTime(params)), null)
                }
            }
            return StateUpdate(null, null, null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnCancelOrderClick) {
            // Cancellation needs Online details; a missing or non-Online source yields an empty
            // update.
            val source = orderDetails.dataOrNull() ?: return StateUpdate(null, null, null)
            if (source !is OrderDetailsState.OrderDetailsSource.Online) {
                return StateUpdate(null, null, null)
            }
            val details = source.data
            val deliveryStatus = details.deliveryStatus
            val orderId = details.orderId
            // Maps the domain status onto the marketplace enum that the cancellation screen
            // receives, with both cancel variants merged into CANCELED. The when has no else
            // branch, so adding a DeliveryStatus value stops compilation here until it is mapped.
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
            // The assembled (fulfilment) totals take precedence over the order's own totals
            val revision = details.fulfillmentOrder
            val totals = details.totals
            // Null only when neither set of totals exists; orZero below then sends zero.
            val value: Double? = if (revision != null) {
                NumberUtils.toRubles(revision.totals.totalAmount)
            } else if (totals != null) {
                NumberUtils.toRubles(totals.totalAmount)
            } else {
                null
            }
            // Each product becomes its own Bundle of analytics fields. A null product list becomes
            // an empty list, so the items key is still sent.
            val items = details.productsForStatus().orEmpty().map { item ->
                val amount = item.quantity
                val price = item.price
                val totalPrice = item.lineAmount
                // The per-unit discount is multiplied by the amount, so it is a line-level figure.
                val discount = ((item.oldPrice ?: price) - price).coerceAtLeast(0) * amount
                // A zero or negative line total is treated as absent. For example, with amount 3
                // and price 100, itemPrice becomes 300.
                val itemPrice = if (totalPrice > 0) totalPrice else amount * price
                bundleOf(
                    "item_id" to item.article.toString(),
                    "item_name" to item.name,
                    "item_discount" to NumberUtils.toRubles(discount),
                    "item_brand" to (item.brand ?: ""),
                    "item_category" to (item.category ?: ""),
                    "price" to NumberUtils.toRubles(itemPrice),
                    "quantity" to item.quantity
                )
            }
            // A missing promocode is reported with a fixed placeholder string.
            val coupon = details.promocode ?: "no promocode"
            // Same precedence as value. If the fulfilment order exists but carries no service
            // prices, the order's own service prices are used.
            val servicePrices = revision?.totals?.providerServicePrices ?: totals?.providerServicePrices
            val deliveryPrice = servicePrices?.deliveryPrice
            // Shipping is the delivery base fee, and tax is the total of the assembly price. Each
            // stays null when its price is absent.
            val shipping: Double? = deliveryPrice?.let { NumberUtils.toRubles(it.baseFee) }
            val serviceFee = servicePrices?.assemblyPrice
            val tax: Double? = serviceFee?.let { NumberUtils.toRubles(it.total) }
            // Pickup orders get one fixed label and every other order type gets the other, sent as
            // is.
            val shippingTier = if (details.orderType == OrderType.Pickup) {
                "\u0421\u0430\u043c\u043e\u0432\u044b\u0432\u043e\u0437"
            } else {
                "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u043a\u0443\u0440\u044c\u0435\u0440\u043e\u043c"
            }
            // Value, shipping and tax are passed through orZero before being put into the Bundle,
            // which also carries the fixed currency and the order id as transaction id.
            val bundle: Bundle = bundleOf(
                "value" to value.orZero(),
                "items" to items,
                "currency" to "RUB",
                "coupon" to coupon,
                "shipping_tier" to shippingTier,
                "shipping" to shipping.orZero(),
                "tax" to tax.orZero(),
                "transaction_id" to orderId
            )
            return StateUpdate(
                null,
                listOf(OrderDetailsEffect.NavigateToOrderCancellation(orderId, status, bundle)),
                null
            )
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnExtraForWeightDisclaimerClick) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenExtraForWeightDisclaimer), null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnMainScreenActionClick) {
            return StateUpdate(null, listOf(OrderDetailsEffect.OpenMain), null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnRepeatOrderClick) {
            // The whole repeat-order update, including any state, effects and commands, comes from
            // OrderDetailsStateHelper.buildState.
            return OrderDetailsStateHelper.buildState(state)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnSendMessageToSupport) {
            // Three cases: true opens the feedback form, false shows the no-email dialog, and
            // null, when the flag is not loaded, shows a generic error message.
            val hasEmail = state.hasEmail.dataOrNull()
            if (hasEmail != null) {
                val effect: OrderDetailsEffect = if (hasEmail) {
                    // Whether the order is editable is decided by OrderDetailsStateHelper and
                    // handed to the feedback screen.
                    val isEditable: Boolean = OrderDetailsStateHelper.isEditable(state)
                    OrderDetailsEffect.OpenFeedbackMessage(isEditable)
                } else {
                    OrderDetailsEffect.ShowUserDoesNotHaveEmailDialog
                }
                return StateUpdate(null, listOf(effect), null)
            }
            val text = Text.StringResourceText(R.string.unknown_error)
            return StateUpdate(null, listOf(OrderDetailsEffect.ShowMessage(text)), null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnOrderTopUpClick) {
            val source = orderDetails.dataOrNull()
            if (source is OrderDetailsState.OrderDetailsSource.Online) {
                val details = source.data
                run {
                    val orderId = details.orderId
                    val pickup = details.pickup
                    // When a top-up is already active for this same order, the catalogue opens to add
                    // products. No second top-up is started.
                    val isActive = state.orderTopUpStatus is LoadState2.Active
                    // Data is read whether or not the status is Active, but it only counts
                    // together with isActive.
                    val topUpData: OrderTopUpData? = state.orderTopUpStatus.data
                    val topUpOrderId = topUpData?.order?.orderId
                    if (isActive && (topUpOrderId == orderId)) {
                        return StateUpdate(null, listOf(OrderDetailsEffect.OpenCatalog), null)
                    }
                    // Without successfully loaded limits, no top-up starts and the update is
                    // empty.
                    val limits = state.orderLimits.dataOrNull() as? OrderLimitState.Success
                        ?: return StateUpdate(null, null, null)
                    val delivery = details.delivery
                    val date = delivery?.deliveryStart ?: pickup?.startDate
                    val date1 = delivery?.deliveryTo ?: pickup?.toDate
                    val totals = details.totals
                    // The total falls back to 0 when totals are missing. The interval uses the
                    // same delivery-then-pickup choice as the edit branch, but with no early exit,
                    // and Joda's DateTime given null yields the current instant.
                    val order = OrderTopUpData.OrderDetails(
                        orderId = orderId,
                        totalAmount = NumberUtils.toRubles(totals?.totalAmount.orZero()),
                        orderType = details.orderType,
                        intervalFrom = DateTime(date),
                        intervalTo = DateTime(date1)
                    )
                    val editableTill = limits.editableTill
                    val remainingWeight = limits.remainingWeight
                    val remainingItems = limits.remainingItems
                    val purchaseLimits = OrderTopUpData.Limits(
                        editableTill = editableTill,
                        remainingItems = remainingItems,
                        remainingWeight = remainingWeight
                    )
                    val newTopUpData = OrderTopUpData(
                        order = order,
                        limits = purchaseLimits
                    )
                    // The screen navigates back in the same update that sends the command enabling
                    // the top-up.
                    return StateUpdate(
                        null,
                        listOf(OrderDetailsEffect.NavigateBack),
                        listOf(OrderDetailsCommand.EnableOrderTopUpStatus(newTopUpData))
                    )
                }
            }
            return StateUpdate(null, null, null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnRefreshClick) {
            // The command is chosen from the opening arguments rather than the loaded data, so
            // refresh works after a failed or empty load.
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
        if (event is OrderDetailsEvent.ScreenEvent.OnProductClick) {
            val source = orderDetails.dataOrNull()
            val details = (source as? OrderDetailsState.OrderDetailsSource.Online)
                ?.data
            // Only an Online order awaiting acceptance counts as active. Offline or missing
            // details give CompletedOrder, so a tab value of Tab with an awaiting order yields
            // Tab_ActiveOrder.
            val orderState = when (details?.isAwaitingAcceptance().orFalse()) {
                true -> "ActiveOrder"
                else -> "CompletedOrder"
            }
            val productNumber = event.data.article
            val sourceName = state.tabName.value + "_" + orderState
            val productSource = AnalyticsProductSource("Other", sourceName)
            return StateUpdate(
                null,
                listOf(
                    OrderDetailsEffect.OpenProductDetails(
                        article = productNumber,
                        source = productSource
                    )
                ),
                null
            )
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnViewStateRestored) {
            // Both prompts apply only right after order creation, and the pre-permission dialog
            // wins. The review dialog is considered only when pre-permission is not shown and
            // canShowReview is loaded as true.
            val showPrePermission = arguments.isAfterCreation && state.prePermissionState.dataOrNull().orFalse()
            val showReview = !showPrePermission && arguments.isAfterCreation && state.canShowReview.dataOrNull() == true
            if (showPrePermission) {
                return StateUpdate(null, null, listOf(OrderDetailsCommand.RequirePrePermissionDialog))
            } else if (showReview) {
                // The flag is cleared in the same update, so a later restore does not show the
                // review dialog again.
                return StateUpdate(
                    state.copy(canShowReview = Resource2.Data(false)),
                    listOf(OrderDetailsEffect.ShowReviewRequestDialog),
                    null
                )
            }
            return StateUpdate(null, null, null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnRateAppClicked) {
            // Clearing the flag here and in the later branch keeps the review prompt from coming
            // back on restore, whichever answer the user gives.
            return StateUpdate(
                state.copy(canShowReview = Resource2.Data(false)),
                listOf(OrderDetailsEffect.OpenRateAppDialog),
                listOf(OrderDetailsCommand.ApproveReviewRequest)
            )
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnRateAppLaterClicked) {
            // Deferring sends no effect, only the command, along with the cleared flag.
            return StateUpdate(
                state.copy(canShowReview = Resource2.Data(false)),
                null,
                listOf(OrderDetailsCommand.DeferReviewRequest)
            )
        }
        // These events are accepted with no state change, effect or command.
        if (event is OrderDetailsEvent.ScreenEvent.OnDestinationChanged ||
            event is OrderDetailsEvent.ScreenEvent.OnScreenActiveChanged ||
            event is OrderDetailsEvent.ScreenEvent.OnSupportOptionClick
        ) {
            return StateUpdate(null, null, null)
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnProductPriceExpandedStatusChanged) {
            // The expanded flags live in state so the UI can render them and keep them across
            // updates.
            return StateUpdate(
                state.copy(isProductPriceInfoExpanded = event.isExpanded),
                null,
                null
            )
        }
        if (event is OrderDetailsEvent.ScreenEvent.OnDeliveryPriceExpandedStatusChanged) {
            return StateUpdate(
                state.copy(isDeliveryPriceInfoExpanded = event.isExpanded),
                null,
                null
            )
        }
        // Any other ScreenEvent yields an empty update.
        return StateUpdate(null, null, null)
    }
}
