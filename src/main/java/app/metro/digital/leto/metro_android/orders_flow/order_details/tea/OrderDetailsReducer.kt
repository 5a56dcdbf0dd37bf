/*
 * Turns the results of the order-details screen's commands into a new state, one-off effects and
 * follow-up commands. Loading the online order drives most of the work: it stores the details,
 * decides whether the edit-interval check and the limits request run, and patches or disables
 * top-up data tied to the same order id. Limits that arrive later can end that top-up with a
 * message. Pre-permission and review-availability results both pass through resolveInitialState,
 * which chooses between requiring the pre-permission dialog, showing the review dialog once, or
 * only storing the state.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import org.joda.time.DateTime
import unnamed.LoadState2
import unnamed.NetworkErrorMapper
import unnamed.NumberUtils
import unnamed.OrderLimitState
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource
import unnamed.Resource2
import www.metro.com.R

/**
 * Reduces the results of the screen's commands (order details, limits, top-up status, basket,
 * review and pre-permission checks) into the state.
 */
internal class OrderDetailsReducer :
    Reducer<OrderDetailsState, OrderDetailsEvent.Result, OrderDetailsEffect, OrderDetailsCommand> {


    /**
     * Each event type has its own branch, and each branch returns a StateUpdate of state, effects
     * and commands. Several branches pass null for one or more of the three.
     */
    override fun reduce(
        state: OrderDetailsState, event: OrderDetailsEvent.Result
    ): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> = when (event) {
        is OrderDetailsEvent.Result.OnOnlineOrderDetailsLoaded -> {
            when (val loadState = event.data) {

                is Resource.Success -> {
                    val loadedAnswer = loadState.data
                    val orderStatus = loadedAnswer.deliveryStatus
                    val isPickup = loadedAnswer.pickup
                    val loadedOrderId = loadedAnswer.orderId

                    // A canceled or delivered order gets no edit-interval check. For a Delivered
                    // order, GetEditTimeIntervalAvailable is not sent and
                    // editDeliveryTimeIntervalInfo stays Loading.
                    val showTabs = orderStatus != DeliveryStatus.Canceled && orderStatus != DeliveryStatus.Delivered
                    // An order still awaiting acceptance can be changed (topped up, its limits
                    // requested).
                    val requestTopUpState = loadedAnswer.isAwaitingAcceptance()

                    // True only when the current top-up status is Active and belongs to the order
                    // that was just loaded. This decides whether a non-changeable order disables
                    // the top-up.
                    val oldTopUpData = state.orderTopUpStatus as? LoadState2.Active
                    val oldOrderIsLoaded = oldTopUpData?.data?.order?.orderId == loadedOrderId

                    // Unlike the Active check above, this reads data from whatever subtype the
                    // top-up status currently has.
                    val newTopUpData = state.orderTopUpStatus.data

                    var updateTopUpCommand: OrderDetailsCommand? = null

                    // The top-up data is patched only when it belongs to the loaded order. Its
                    // total and interval are refreshed from the fresh details.
                    if (newTopUpData != null && newTopUpData.order.orderId == loadedOrderId) {
                        val delivery = loadedAnswer.delivery

                        // the delivery interval wins over the pickup interval
                        val newIntervalFrom = if (delivery != null) delivery.deliveryStart else isPickup?.startDate
                        // Follows the same rule as the start. When there is neither delivery nor
                        // pickup, both interval ends become null in the patched order.
                        val newIntervalTo = if (delivery != null) delivery.deliveryTo else isPickup?.toDate
                        // A missing totals block counts as zero.
                        val newTotalAmount = NumberUtils.toRubles(loadedAnswer.totals?.totalAmount.orZero())

                        // The raw interval values are wrapped in Joda DateTime. A null value stays
                        // null instead of being wrapped.
                        val newOrder = newTopUpData.order.copy(
                            totalAmount = newTotalAmount,
                            intervalFrom = newIntervalFrom?.let { DateTime(it) },
                            intervalTo = newIntervalTo?.let { DateTime(it) }
                        )

                        updateTopUpCommand = OrderDetailsCommand.UpdateOrderTopUpData(
                            newTopUpData.copy(order = newOrder)
                        )
                    }

                    // If building the Online source throws, the error becomes an Error state with
                    // the same timestamp, so the reducer itself does not throw.
                    val orderDetails = try {
                        Resource2.Data(
                            loadState.timestamp, OrderDetailsState.OrderDetailsSource.Online(loadState.data)
                        )
                    } catch (error: Throwable) {
                        Resource2.Error(loadState.timestamp, error)
                    }

                    // The resulting order is GetEditTimeIntervalAvailable, then either
                    // GetOrderLimits or DisableOrderTopUpStatus, then UpdateOrderTopUpData. Any of
                    // these may be absent.
                    val commands = mutableListOf<OrderDetailsCommand>()

                    if (showTabs) {
                        commands.add(OrderDetailsCommand.GetEditTimeIntervalAvailable(loadedOrderId))
                    }

                    // Limits are requested only for orders that can still be changed; otherwise
                    // an active top-up for this same order is disabled, and top-up state for other
                    // orders is left alone.
                    if (requestTopUpState) {
                        commands.add(OrderDetailsCommand.GetOrderLimits(loadedOrderId, loadedAnswer.storeId))
                    } else if (oldOrderIsLoaded) {
                        commands.add(OrderDetailsCommand.DisableOrderTopUpStatus)
                    }

                    // The patch command always comes last, after the interval check and the limits
                    // or disable command.
                    if (updateTopUpCommand != null) {
                        commands.add(updateTopUpCommand)
                    }

                    // Each sub-resource is reset to Idle(0) when its request is about to run, and
                    // to Loading when it will not be requested. For example, a delivered order
                    // that is not awaiting acceptance leaves both at Loading. No effects are
                    // emitted here.
                    StateUpdate(
                        state
                            .copy(orderDetails = orderDetails,
                                editDeliveryTimeIntervalInfo = if (showTabs) Resource.Idle(0) else Resource.Loading(),
                                orderLimits = if (requestTopUpState) Resource.Idle(0) else Resource.Loading(),
                            ),
                        null,
                        commands
                    )
                }

                is Resource.Failure -> {
                    // On failure the details hold the throwable, and both sub-resources go back to
                    // Loading. No command is issued, so no interval check or limits request
                    // follows.
                    StateUpdate(
                        state
                            .copy(orderDetails = Resource2.Error(loadState.timestamp, loadState.throwable),
                                editDeliveryTimeIntervalInfo = Resource.Loading(),
                                orderLimits = Resource.Loading(),
                            ),
                        null,
                        null
                    )
                }

                is Resource.Loading, is Resource.Idle -> {
                    // Idle and Loading are handled alike: the details show as loading with the
                    // event's timestamp.
                    StateUpdate(
                        state
                            .copy(orderDetails = Resource2.Loading(loadState.timestamp),
                                editDeliveryTimeIntervalInfo = Resource.Loading(),
                                orderLimits = Resource.Loading(),
                            ),
                        null,
                        null
                    )
                }
            }

        }

        is OrderDetailsEvent.Result.OnOfflineOrderDetailsLoaded -> {
            // Offline details change only orderDetails. No commands are sent, and the interval,
            // limits and top-up state are left untouched.
            val orderDetails = when (val loadState = event.data) {
                is Resource.Loading, is Resource.Idle -> Resource2.Loading(loadState.timestamp)
                is Resource.Success -> {
                    try {
                        Resource2.Data(
                            loadState.timestamp,
                            OrderDetailsState.OrderDetailsSource.Offline(loadState.data)
                        )
                    } catch (error: Throwable) {
                        Resource2.Error(loadState.timestamp, error)
                    }
                }

                is Resource.Failure -> Resource2.Error(loadState.timestamp, loadState.throwable)
            }

            StateUpdate(state.copy(orderDetails = orderDetails), null, null)
        }

        is OrderDetailsEvent.Result.CanEditDeliveryTimeIntervalLoaded -> {
            // The edit-interval result is stored exactly as it arrives.
            StateUpdate(state.copy(editDeliveryTimeIntervalInfo = event.result), null, null)
        }

        is OrderDetailsEvent.Result.OrderTopUpStatusLoaded -> {
            // The top-up status replaces the previous one as-is. Later details and limits results
            // compare against it.
            StateUpdate(state.copy(orderTopUpStatus = event.status), null, null)
        }

        is OrderDetailsEvent.Result.OrderLimitsLoaded -> {
            // This is null while the limits are not loaded, and a null value never counts as
            // Failed.
            val newLimits = event.orderLimits.dataOrNull()
            // The top-up check needs the online order id, so offline or not-yet-loaded details
            // only store the limits.
            val onlineDetails = state.orderDetails.dataOrNull() as? OrderDetailsState.OrderDetailsSource.Online
            val topUp = state.orderTopUpStatus as? LoadState2.Active
            // A top-up running for this order ends when its limits say it can no longer change.
            val isTopUpImpossible = newLimits is OrderLimitState.Failed &&
                onlineDetails != null && topUp?.data?.order?.orderId == onlineDetails.data.orderId

            // Example: the limits are Failed, the details are Online for order X, and the Active
            // top-up is for X, so the message is shown and the top-up is disabled. If the top-up
            // were for order Y, the limits would only be stored.
            if (isTopUpImpossible) {
                StateUpdate(
                    state.copy(orderLimits = event.orderLimits),
                    listOf(
                        OrderDetailsEffect.ShowMessage(Text.StringResourceText(R.string.order_top_up_not_possible))
                    ),
                    listOf(OrderDetailsCommand.DisableOrderTopUpStatus)
                )
            } else {
                StateUpdate(
                    state.copy(orderLimits = event.orderLimits),
                    null,
                    null
                )
            }
        }

        is OrderDetailsEvent.Result.EmailInfoUpdated -> {
            StateUpdate(state.copy(hasEmail = event.hasEmail), null, null)
        }

        is OrderDetailsEvent.Result.BasketProductsInfoReached -> {
            // Only a finished check clears isLoadingRepeatOrder. Loading and Idle leave everything
            // as it is.
            when (val validateState = event.data) {
                is Resource.Success -> {
                    // The repeated order's products are in the basket: the basket opens, where
                    // its errors (counts, unavailable products) show.
                    StateUpdate(
                        state.copy(isLoadingRepeatOrder = false),
                        listOf(OrderDetailsEffect.NavigateToBasket),
                        null
                    )
                }

                is Resource.Failure -> {
                    // Any failure shows the same generic basket error, whatever the cause.
                    StateUpdate(
                        state.copy(isLoadingRepeatOrder = false),
                        listOf(OrderDetailsEffect.ShowMessage(Text.StringResourceText(R.string.basket_error))),
                        null
                    )
                }

                is Resource.Loading, is Resource.Idle -> StateUpdate(null, null, null)
            }
        }

        is OrderDetailsEvent.Result.BasketMergeReached -> {
            // A successful merge asks for the short basket info. That result arrives as
            // ShortBasketFetched and is turned into UpdateBasketProducts.
            when (val refreshState = event.result) {
                is Resource.Success -> StateUpdate(null, null, listOf(OrderDetailsCommand.GetShortBasketInfo))

                is Resource.Failure -> {
                    // The error is mapped to a string resource. When the mapper gives no text,
                    // nothing is shown and the update is empty.
                    NetworkErrorMapper.toUiText(refreshState.throwable).toNullable()?.let {
                        StateUpdate(null, listOf(OrderDetailsEffect.ShowMessage(Text.StringResourceText(it))), null)
                    } ?: StateUpdate(null, null, null)
                }

                is Resource.Loading, is Resource.Idle -> {
                    StateUpdate(null, null, null)
                }
            }
        }

        is OrderDetailsEvent.Result.OnPrePermissionAvailabilityStatusReached -> {
            // The pre-permission answer is stored first so that resolveInitialState sees it
            // alongside the review availability.
            state.copy(prePermissionState = event.canShow).resolveInitialState()
        }

        is OrderDetailsEvent.Result.ShortBasketFetched -> {
            // The fetched short basket is passed straight on as a command. The state is not
            // changed.
            StateUpdate(null, null, listOf(OrderDetailsCommand.UpdateBasketProducts(event.shortBasketInfo)))
        }

        is OrderDetailsEvent.Result.CreditLimitStateLoaded -> {
            // The credit-limit result is converted to the state's wrapper before it is stored.
            val newState = state.copy(isCreditLimitActive = event.resource.toResource2())
            StateUpdate(newState, null, null)
        }

        is OrderDetailsEvent.Result.ReviewRequestAvailabilityReached -> {
            val newState = event.canShow
            // Loading is dropped entirely. Idle, by contrast, is stored as Resource2.Loading
            // through toResource2 before resolveInitialState runs.
            if (newState is Resource.Loading) StateUpdate(null, null, null)
            else state.copy(canShowReview = newState.toResource2())
                .resolveInitialState()
        }

        is OrderDetailsEvent.Result.OnMoveButtonConfigReached -> {
            // The move-button config is stored in the state's wrapper. No effect or command
            // follows.
            StateUpdate(
                state.copy(cancelButtonMovedState = event.movedStateConfig.toResource2()),
                null,
                null
            )
        }

    }

    companion object {
        /**
         * Called after both the pre-permission result and the review result. Each call sees
         * whichever of the two has arrived so far, so the outcome depends on arrival order.
         */
        fun OrderDetailsState.resolveInitialState(): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> {
            val isPrePermissionDialogShown = prePermissionState.dataOrNull()

            // The pre-permission dialog is required only when the screen was opened after order
            // creation and the pre-permission state is true. In that case it takes priority over
            // the review.
            val shouldRequirePrePermissionDialog =
                arguments.isAfterCreation && isPrePermissionDialogShown == true
            // The review is requested only once the pre-permission answer is known (non-null), the
            // dialog is not required, the screen came after creation and the review can show.
            // Example: isAfterCreation true, pre-permission false, canShowReview true gives the
            // review dialog.
            val effectiveShouldRequest =
                isPrePermissionDialogShown != null && !shouldRequirePrePermissionDialog &&
                        arguments.isAfterCreation && canShowReview.dataOrNull() == true

            return when {
                shouldRequirePrePermissionDialog -> {
                    // Only the command is sent here. The pre-permission state just stored is not
                    // part of this update.
                    StateUpdate(null, null, listOf(OrderDetailsCommand.RequirePrePermissionDialog))
                }
                effectiveShouldRequest -> {
                    // canShowReview is set to Data(false) so that a later call, for instance after
                    // the other result arrives, does not show the review dialog a second time.
                    StateUpdate(
                        copy(
                            canShowReview = Resource2.Data(false)
                        ),
                        listOf(OrderDetailsEffect.ShowReviewRequestDialog),
                        null
                    )
                }
                else -> StateUpdate(this, null, null)
            }
        }

        /** The same result in the state's wrapper (Loading and Idle both count as loading). */
        fun <T> Resource<T>.toResource2(): Resource2<T> = when (this) {
            is Resource.Success -> Resource2.Data(timestamp, data)
            is Resource.Failure -> Resource2.Error(timestamp, throwable)
            is Resource.Loading, is Resource.Idle -> Resource2.Loading(timestamp)
        }
    }

}
