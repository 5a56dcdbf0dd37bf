package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import org.joda.time.DateTime
import unnamed.BasketErrorMapper
import unnamed.BasketResponse
import unnamed.LoadState
import unnamed.NetworkErrorMapper
import unnamed.ProductRepository
import unnamed.ProductsCountErrors
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.RefreshState
import unnamed.Resource
import unnamed.Some
import unnamed.TopUpStatus
import unnamed.getSuccessValue
import unnamed.getValueOrNull
import unnamed.messageResFor
import unnamed.toAmountOrZero
import www.metro.com.R

class OrderDetailsReducer(
    private val validator: ProductRepository,
    private val basketValidator: BasketErrorMapper,
    private val loader: BasketLoader
) : Reducer<OrderDetailsState, OrderDetailsEvent.Action, OrderDetailsEffect, OrderDetailsCommand> {


    override fun reduce(
        state: OrderDetailsState, event: OrderDetailsEvent.Action
    ): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> = when (event) {
        is OrderDetailsEvent.Action.OrderLoaded -> {
            when (val loadState = event.state) {

                is Resource.Data -> {
                    val loadedAnswer = loadState.data
                    val orderStatus = loadedAnswer.deliveryStatus
                    val isPickup = loadedAnswer.pickup
                    val loadedOrderId = loadedAnswer.orderId

                    // Tabs are hidden only for Canceled and Delivered orders; every other status
                    // shows them and leaves the interval info Idle below.
                    val showTabs = orderStatus != DeliveryStatus.Canceled && orderStatus != DeliveryStatus.Delivered
                    val requestTopUpState = orderStatus.canBeCanceled()

                    val oldTopUpData = state.orderTopUpStatus as? TopUpStatus.Active
                    // Only an Active top-up status counts here; for any other status this is
                    // false, so DisableOrderTopUpStatus is never sent for it.
                    val oldOrderIsLoaded = oldTopUpData?.data?.order?.orderId == loadedOrderId

                    // Unlike oldTopUpData, this reads the data whatever the top-up status is, so
                    // patching below also happens when the status is not Active.
                    val newTopUpData = state.orderTopUpStatus.data

                    var updateTopUpCommand: OrderDetailsCommand? = null

                    // Top-up data is patched only when it belongs to the order just loaded, so
                    // data held for another order id keeps its own totals and interval.
                    if (newTopUpData != null && newTopUpData.order.orderId == loadedOrderId) {
                        val delivery = loadedAnswer.delivery

                        // the delivery interval wins over the pickup interval
                        val newIntervalFrom = if (delivery != null) delivery.deliveryStart else isPickup?.startDate
                        // The end comes from the same source as the start, so an interval never
                        // mixes a delivery bound with a pickup bound; with neither present, both
                        // ends become null.
                        val newIntervalTo = if (delivery != null) delivery.deliveryTo else isPickup?.toDate
                        // A missing totals block reaches toAmountOrZero as null through the
                        // safe-call chain.
                        val newTotalAmount = loadedAnswer.totals?.totalAmount.toAmountOrZero()

                        val newOrder = newTopUpData.order.copy(
                            totalAmount = newTotalAmount,
                            intervalFrom = newIntervalFrom?.let { DateTime(it) },
                            intervalTo = newIntervalTo?.let { DateTime(it) }
                        )

                        updateTopUpCommand = OrderDetailsCommand.UpdateOrderTopUpData(
                            newTopUpData.withOrder(newOrder)
                        )
                    }

                    // If building the online details throws, the load is kept as an error with the
                    // same timestamp instead of escaping the reducer.
                    val orderDetails = try {
                        Resource.Data(
                            loadState.timestamp, OrderDetailsState.Details.Online(loadState.data)
                        )
                    } catch (error: Throwable) {
                        Resource.Error(loadState.timestamp, error)
                    }

                    val commands = mutableListOf<OrderDetailsCommand>()

                    if (showTabs) {
                        commands.add(OrderDetailsCommand.ShowTabs(loadedOrderId))
                    }

                    // Limits are requested only for orders that can still be canceled; otherwise
                    // an active top-up for this same order is disabled, and top-up state for other
                    // orders is left alone.
                    if (requestTopUpState) {
                        commands.add(OrderDetailsCommand.LoadOrderLimits(loadedOrderId, loadedAnswer.storeId))
                    } else if (oldOrderIsLoaded) {
                        commands.add(OrderDetailsCommand.DisableOrderTopUpStatus)
                    }

                    // The patch command always comes last, after ShowTabs and the limits or
                    // disable command.
                    if (updateTopUpCommand != null) {
                        commands.add(updateTopUpCommand)
                    }

                    StateUpdate(
                        state
                            .copy(orderDetails = orderDetails,
                                editDeliveryTimeIntervalInfo = if (showTabs) LoadState.Idle(0) else LoadState.Loading(0),
                                orderLimits = if (requestTopUpState) LoadState.Idle(0) else LoadState.Loading(0),
                            ),
                        null,
                        commands
                    )
                }

                is Resource.Error -> {
                    // On error no commands are sent, and both interval info and limits go back to
                    // Loading.
                    StateUpdate(
                        state
                            .copy(orderDetails = loadState,
                                editDeliveryTimeIntervalInfo = LoadState.Loading(0),
                                orderLimits = LoadState.Loading(0),
                            ),
                        null,
                        null
                    )
                }

                is Resource.Loading -> {
                    StateUpdate(
                        state
                            .copy(orderDetails = loadState,
                                editDeliveryTimeIntervalInfo = LoadState.Loading(0),
                                orderLimits = LoadState.Loading(0),
                            ),
                        null,
                        null
                    )
                }
            }

        }

        is OrderDetailsEvent.Action.OfflineOrderLoaded -> {
            // Offline loads change only orderDetails; tabs, limits and top-up state are not
            // touched.
            val orderDetails = when (val loadState = event.state) {
                is Resource.Loading -> loadState
                is Resource.Data -> {
                    try {
                        Resource.Data(
                            loadState.timestamp,
                            OrderDetailsState.Details.Offline(loadState.data)
                        )
                    } catch (error: Throwable) {
                        Resource.Error(loadState.timestamp, error)
                    }
                }

                is Resource.Error -> loadState
            }

            StateUpdate(state.copy(orderDetails = orderDetails), null, null)
        }

        is OrderDetailsEvent.Action.TabSelected -> {
            StateUpdate(state.copy(editDeliveryTimeIntervalInfo = event.state), null, null)
        }

        is OrderDetailsEvent.Action.EditIntervalLoaded -> {
            StateUpdate(state.copy(orderTopUpStatus = event.state), null, null)
        }

        is OrderDetailsEvent.Action.TopUpStatusLoaded -> {
            val newTopUpData = event.state.getValueOrNull()
                ?: return StateUpdate(null, null, null)

            // The top-up check needs the online order id, so offline or not-yet-loaded details
            // give an empty result.
            val onlineDetails = state.orderDetails.getSuccessValue() as? OrderDetailsState.Details.Online
                ?: return StateUpdate(null, null, null)

            val isTopUpPossible =
                validator.isTopUpAvailable(state.orderTopUpStatus, newTopUpData, onlineDetails.order.orderId)

            if (isTopUpPossible) {
                StateUpdate(
                    state.copy(orderLimits = LoadState.Success(newTopUpData)),
                    listOf(
                        OrderDetailsEffect.ShowMessage(Text.StringResourceText(R.string.order_top_up_not_possible))
                    ),
                    listOf(OrderDetailsCommand.DisableOrderTopUpStatus)
                )
            } else {
                StateUpdate(
                    state.copy(orderLimits = LoadState.Success(newTopUpData)),
                    null,
                    null
                )
            }
        }

        is OrderDetailsEvent.Action.OrderLimitsLoaded -> {
            StateUpdate(state.copy(orderInfo = event.state), null, null)
        }

        is OrderDetailsEvent.Action.BasketLoaded -> {
            val validateState = event.state

            when (validateState) {
                is Resource.Data -> {
                    // Anything other than Some gives an empty result and leaves isBasketLoading as
                    // it is.
                    val validateResponse = validateState.data as? Some<BasketResponse>
                    if (validateResponse == null) return StateUpdate(null, null, null)
                    // Blocking errors only navigate to the basket; isBasketLoading is not reset on
                    // this path.
                    if (basketValidator.hasBlockingErrors(validateResponse.value.errors)) {
                        StateUpdate(
                            null,
                            null,
                            listOf(OrderDetailsCommand.NavigateToBasket)
                        )
                    }
                    else {
                        // An Empty effect is still emitted when there is no count error, so the
                        // effect list is never empty here.
                        val effect =
                            if (validateResponse.value.errors.contains(ProductsCountErrors.productsCountError)) {
                                OrderDetailsEffect.ShowMessage(Text.StringResourceText(R.string.basket_error))
                            }
                            else OrderDetailsEffect.Empty
                        StateUpdate(
                            state.copy(isBasketLoading = false),
                            listOf(effect),
                            null
                        )
                    }
                }

                is Resource.Error -> {
                    StateUpdate(
                        state.copy(isBasketLoading = false),
                        listOf(OrderDetailsEffect.ShowMessage(Text.StringResourceText(R.string.basket_error))),
                        null
                    )
                }

                is Resource.Loading -> StateUpdate(null, null, null)
            }
        }

        is OrderDetailsEvent.Action.RefreshStateChanged -> {
            when (val refreshState = event.state) {
                is RefreshState.RefreshEvent -> loader.resolve(state)

                is RefreshState.ErrorEvent -> {
                    // Errors with no mapped message produce an empty result.
                    NetworkErrorMapper.messageResFor(refreshState.error)?.let {
                        StateUpdate(null, listOf(OrderDetailsEffect.ShowMessage(Text.StringResourceText(it))), null)
                    } ?: StateUpdate(null, null, null)
                }

                is RefreshState.ClearEvent -> {
                    StateUpdate(null, null, null)
                }
            }
        }

        is OrderDetailsEvent.Action.PriceInfoToggled -> {
            state.copy(prePermissionState = event.state).resolveInitialState()
        }

        is OrderDetailsEvent.Action.BasketProductsUpdated -> {
            StateUpdate(null, null, listOf(OrderDetailsCommand.UpdateBasketProducts(event.state)))
        }

        is OrderDetailsEvent.Action.DeliveryPriceInfoToggled -> {
            val newState = state.copy(isDeliveryPriceInfoExpanded = event.state)
            StateUpdate(newState, null, null)
        }

        is OrderDetailsEvent.Action.PrePermissionChanged -> {
            val newState = event.state
            // Loading is ignored, so resolveInitialState only runs once a settled value has
            // arrived.
            if (newState is Resource.Loading) StateUpdate(null, null, null)
            else state.copy(canShowReview = newState)
                .resolveInitialState()
        }

        is OrderDetailsEvent.Action.CancelButtonMoved -> {
            StateUpdate(
                state.copy(cancelButtonMovedState = event.state),
                null,
                null
            )
        }

    }

    companion object {
        /**
         * Acts only when arguments.isAfterCreation is true. A shown pre-permission dialog (true)
         * wins and yields only the RequirePrePermissionDialog command. Otherwise a non-null value
         * together with canShowReview == true shows the review dialog once. Example: after
         * creation with prePermission false and canShowReview true, the dialog is shown and
         * canShowReview is set to false, so the next call falls through to else.
         */
        fun OrderDetailsState.resolveInitialState(): StateUpdate<OrderDetailsState, OrderDetailsEffect, OrderDetailsCommand> {
            val isPrePermissionDialogShown = prePermissionState.getValueOrNull()

            val shouldRequirePrePermissionDialog =
                arguments.isAfterCreation && isPrePermissionDialogShown == true
            val effectiveShouldRequest =
                isPrePermissionDialogShown != null && !shouldRequirePrePermissionDialog &&
                        arguments.isAfterCreation && canShowReview.getSuccessValue() == true

            return when {
                shouldRequirePrePermissionDialog -> {
                    StateUpdate(null, null, listOf(OrderDetailsCommand.RequirePrePermissionDialog))
                }
                effectiveShouldRequest -> {
                    StateUpdate(
                        copy(
                            canShowReview = Resource.Data(false)
                        ),
                        listOf(OrderDetailsEffect.ShowReviewRequestDialog),
                        null
                    )
                }
                else -> StateUpdate(this, null, null)
            }
        }
    }

}
