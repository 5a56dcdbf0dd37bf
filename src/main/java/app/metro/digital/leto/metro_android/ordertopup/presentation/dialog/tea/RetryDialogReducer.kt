/*
 * Turns each incoming message and the current top-up state into a StateUpdate of new state, UI
 * effects and commands, without doing any work itself. Messages are either user input
 * (failure-dialog buttons, quantity steps, confirm) or results returned by earlier commands (merge
 * result, product details, basket add, mode disabling, address). One branch writes state that
 * another reads later: the stored orderMergeResult feeds AddToBasket and ViewOrder, and the
 * recorded button decides whether DisableOrderTopUpModeReached closes the dialog. Status, address
 * and preview article must all be in state before confirm or a merge retry can emit a merge
 * command.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.model.RequestRetryTarget
import unnamed.OrderTopUpMessage
import unnamed.AddingProductToBasketResult
import unnamed.AddressInfoUpdatesReached
import unnamed.Decrement
import unnamed.Determinate
import unnamed.DisableOrderTopUpModeReached
import unnamed.Increment
import unnamed.MergeResultReceived
import unnamed.OnConfirm
import unnamed.OnFailureAction
import unnamed.OnStart
import unnamed.OrderMergeResultReached
import unnamed.OrderTopUpState
import unnamed.LoadState2
import unnamed.OrderItem
import unnamed.OrderTopUpDialogStatusUpdated
import unnamed.ProductDetailsReached
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.reducer.Reducer
import unnamed.TopUpAction

/**
 * Each action maps to a StateUpdate carrying new state, effects for the UI and commands to
 * execute.
 */
class RetryDialogReducer : Reducer<OrderTopUpState, OrderTopUpMessage, OrderTopUpEffect, OrderTopUpCommand> {

    /**
     * Pure function: it reads only the given state and message, so replaying the same pair always
     * yields the same update; messages not listed fall to the final else and produce an empty
     * StateUpdate.
     */
    override fun reduce(
        state: OrderTopUpState,
        action: OrderTopUpMessage
    ): StateUpdate<OrderTopUpState, OrderTopUpEffect, OrderTopUpCommand> {
        return when (action) {
            is OnStart -> {
                // OnStart only asks the UI to close; no state or commands are passed here.
                StateUpdate(effects = listOf(OrderTopUpEffect.Close))
            }
            is OnFailureAction -> {
                // The pressed button is stored before branching, so every sub-branch, including
                // the final else, keeps it; DisableOrderTopUpModeReached later checks it to decide
                // on closing.
                val newState = state.copy(
                    selectedOrderTopUpResultAction = action.type
                )
                val orderMergeResult = state.orderMergeResult
                when (action.type) {
                    is TopUpAction.Update -> {
                        when ((action.type as TopUpAction.Update).target) {
                            RequestRetryTarget.ORDER_MERGE -> {
                                // Retrying the merge rebuilds the same command confirm would send;
                                // listOfNotNull drops it when createMergeDialog returns null,
                                // leaving only the recorded button.
                                StateUpdate(
                                    state = newState,
                                    commands = listOfNotNull(
                                        createMergeDialog(state)
                                    )
                                )
                            }

                            RequestRetryTarget.PRODUCT_DETAILS -> {
                                // Product details are reloaded only when a preview article is
                                // known; otherwise the command list is empty and only the button
                                // is recorded.
                                val productArticle = state.productArticleForPreview
                                StateUpdate(
                                    state = newState,
                                    commands = listOfNotNull(
                                        if (productArticle != null) {
                                            OrderTopUpCommand
                                                .LoadProductDetails(productArticle = productArticle)
                                        } else {
                                            null
                                        }
                                    )
                                )
                            }
                        }
                    }

                    is TopUpAction.AddToBasket -> {
                        // Only a successful merge yields products: every OrderItem becomes a
                        // ProductCountInfo with price 0f, other item types are skipped, and an
                        // empty or missing result gives null commands. Example: products
                        // [OrderItem(productId A, quantity 2), another type] gives one
                        // AddProductsToBasket holding ProductCountInfo(A, 2, 0f).
                        val orderMerge = orderMergeResult?.getSuccessValue()
                        StateUpdate(
                            state = newState,
                            commands = (orderMerge as? OrderMergeResult.Success)?.products?.filterIsInstance<OrderItem>()?.map {
                                ProductCountInfo(
                                    article = it.productId,
                                    count = it.quantity,
                                    price = 0f
                                )
                            }?.takeIf { it.isNotEmpty() }?.let {
                                listOf(
                                    OrderTopUpCommand.AddProductsToBasket(
                                        products = ArrayList(it)
                                    )
                                )
                            }
                        )
                    }

                    is TopUpAction.Good, is TopUpAction.Ok -> {
                        // Good and Ok share one outcome: close the dialog and record the button.
                        StateUpdate(
                            state = newState,
                            effects = listOf(OrderTopUpEffect.Close)
                        )
                    }

                    is TopUpAction.ViewOrder -> {
                        // The order opens only for a successful merge with a non-null orderId;
                        // otherwise effects are null and the dialog stays open.
                        StateUpdate(
                            state = newState,
                            effects = (orderMergeResult?.getSuccessValue() as? OrderMergeResult.Success)?.orderId?.let {
                                listOf(OrderTopUpEffect.OpenOrder(it))
                            }
                        )
                    }

                    is TopUpAction.ContactSupport -> {
                        StateUpdate(
                            state = newState,
                            effects = listOf(OrderTopUpEffect.ContactSupport)
                        )
                    }

                    is TopUpAction.MyAddresses -> {
                        StateUpdate(
                            state = newState,
                            effects = listOf(OrderTopUpEffect.ShowMyAddresses)
                        )
                    }

                    is TopUpAction.CancelOrderTopUpMode -> {
                        // Closing is not requested here; it waits for
                        // DisableOrderTopUpModeReached, which closes only because this button was
                        // recorded above.
                        StateUpdate(
                            state = newState,
                            commands = listOf(OrderTopUpCommand.DisableOrderTopUpMode)
                        )
                    }

                    else -> StateUpdate(state = newState)
                }
            }
            is Decrement -> {
                // The quantity never drops below 1 and never exceeds the loaded saleLimit; without
                // details or a limit the upper bound is Int.MAX_VALUE. Example: quantity 1 gives
                // 0, coerced back to 1. The range needs saleLimit of at least 1 for coerceIn to
                // accept it.
                val article = state.productDetails?.getSuccessValue()
                val newState = state.copy(
                    currentProductQuantity = (state.currentProductQuantity - 1)
                        .coerceIn(
                            1, article?.saleLimit ?: Int.MAX_VALUE
                        )
                )
                StateUpdate(state = newState)
            }

            is Increment -> {
                // Same bounds as Decrement, read from productDetails rather than
                // maxProductQuantity. Example: saleLimit 5 and quantity 5 gives 6, coerced to 5.
                val article = state.productDetails?.getSuccessValue()
                val newState = state.copy(
                    currentProductQuantity = (state.currentProductQuantity + 1)
                        .coerceIn(
                            1, article?.saleLimit ?: Int.MAX_VALUE
                        )
                )
                StateUpdate(state = newState)
            }

            is OnConfirm -> {
                // Confirm changes no state; it emits the merge command only when status, address
                // and preview article are all present, and null commands otherwise.
                val newCommand = createMergeDialog(state)
                StateUpdate(
                    commands = if (newCommand != null) {
                        listOf(newCommand)
                    } else {
                        null
                    }
                )
            }

            is OrderTopUpDialogStatusUpdated -> {
                // The raw status is wrapped as loaded data so createMergeDialog can read it
                // through getSuccessValue.
                val newState = state.copy(
                    orderTopUpStatus = Resource.Data(action.status)
                )
                StateUpdate(
                    state = newState
                )
            }

            is MergeResultReceived -> {
                // Each Resource case is mirrored into state, except Empty, which leaves state
                // untouched.
                when (action.orderMergeResult) {
                    is Resource.Data -> {
                        // A null payload clears orderMergeResult instead of storing empty data; a
                        // Failed payload may also yield the disable command. Unlike
                        // OrderMergeResultReached, no save command is issued here.
                        val orderMerge = action.orderMergeResult.data
                        val newState = state.copy(
                            orderMergeResult = orderMerge?.let { Resource.Data(it) }
                        )
                        val newCommands = mapMergeFailure(action.orderMergeResult)
                        StateUpdate(
                            state = newState,
                            commands = listOfNotNull(
                                newCommands
                            )
                        )
                    }

                    is Resource.Error -> {
                        val newState = state.copy(
                            orderMergeResult = Resource.Error(action.orderMergeResult.error)
                        )
                        StateUpdate(
                            state = newState
                        )
                    }

                    is Resource.Loading -> {
                        val newState = state.copy(
                            orderMergeResult = Resource.Loading()
                        )
                        StateUpdate(
                            state = newState
                        )
                    }

                    is Resource.Empty -> StateUpdate()
                }
            }

            is ProductDetailsReached -> {
                // On success the ceiling is saleLimit, or unbounded when there is none; while
                // loading or on error it is 1. The details are stored in every case, so Increment
                // and Decrement read the same value.
                val articleSuccess = action.productDetails.getSuccessValue()
                val newState = state.copy(
                    maxProductQuantity = if (articleSuccess != null) {
                        articleSuccess.saleLimit ?: Int.MAX_VALUE
                    } else {
                        1
                    },
                    productDetails = action.productDetails
                )
                StateUpdate(
                    state = newState
                )
            }

            is OrderMergeResultReached -> {
                // At most one of the two commands is produced, since mapMergeFailure needs a
                // Failed value and the save command needs a Success value; listOfNotNull drops the
                // absent one.
                val newResultCommand = mapMergeFailure(action.orderMergeResult)
                val resultSeccess = action.orderMergeResult.getSuccessValue()
                val newResultSavingCommand = when (resultSeccess) {
                    is OrderMergeResult.Success -> {
                        OrderTopUpCommand.SaveOrderMergeResult(orderMergeResult = resultSeccess)
                    }
                    else -> null
                }

                val newCommands = listOfNotNull(
                    newResultCommand,
                    newResultSavingCommand
                )

                val newState = state.copy(orderMergeResult = action.orderMergeResult)
                StateUpdate(
                    state = newState,
                    commands = newCommands
                )
            }

            is AddingProductToBasketResult -> {
                // The basket result is always stored, but only a Data response closes the dialog;
                // loading or error keeps it open.
                val newState = state.copy(
                    updateBasketProductsResult = action.response
                )
                val newEffects = when (action.response) {
                    is Resource.Data -> {
                        listOf(OrderTopUpEffect.Close)
                    }

                    else -> null
                }
                StateUpdate(
                    state = newState,
                    effects = newEffects
                )
            }

            is DisableOrderTopUpModeReached -> {
                // The dialog closes only when disabling reaches RefreshEvent and the user had
                // pressed CancelOrderTopUpMode; disabling triggered by mapMergeFailure keeps the
                // dialog open.
                val newState = state.copy(disableOrderTopUpMode = action.disabling)
                val isTheSameAction =
                    state.selectedOrderTopUpResultAction is TopUpAction.CancelOrderTopUpMode

                val newEffects = when (action.disabling) {
                    is Determinate.RefreshEvent -> if (isTheSameAction) {
                        listOf(OrderTopUpEffect.Close)
                    } else {
                        null
                    }

                    else -> null
                }
                StateUpdate(
                    state = newState,
                    effects = newEffects
                )
            }

            is AddressInfoUpdatesReached -> {
                // The stored address supplies the store number that createMergeDialog needs.
                val newState = state.copy(address = action.address)
                StateUpdate(state = newState)
            }

            else -> StateUpdate()
        }
    }

    // Merge errors of these types switch the order top-up mode off.
    private fun mapMergeFailure(
        orderMergeResult: Resource<OrderMergeResult?>
    ): OrderTopUpCommand? {
        // Returns DisableOrderTopUpMode only for a Failed merge whose error is a MergeError with
        // one of the listed types; success, non-data resources, other error kinds and other types
        // all give null.
        val orderMerge = orderMergeResult.getSuccessValue()
        return when (orderMerge) {
            is OrderMergeResult.Failed -> {
                val orderMergeError = orderMerge.error
                when (orderMergeError) {
                    is OrderMergeResult.Failed.Error.MergeError -> {
                        if (orderMergeError.type in arrayOf(
                                OrderMergeResult.Failed.Error.MergeError.Type.NOT_AVAILABLE_IN_THE_STORE,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_DELIVERY,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_CANCELED,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_COLLECTING,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_PENDING,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_READY_TO_SHIP,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_SHIPPED,
                                OrderMergeResult.Failed.Error.MergeError.Type.INVALID_SHIPMENT_STATE_SHIPPING,
                                OrderMergeResult.Failed.Error.MergeError.Type.NOT_ACCEPTABLE_FOR_ON_DEMAND,
                                OrderMergeResult.Failed.Error.MergeError.Type.ORDER_NOT_EDITABLE,
                                OrderMergeResult.Failed.Error.MergeError.Type.ALREADY_PAID,
                                OrderMergeResult.Failed.Error.MergeError.Type.MERGE_SUPPRESSION_PRESENT,
                                OrderMergeResult.Failed.Error.MergeError.Type.SHIPMENT_NOT_FOUND,
                            )
                        ) {
                            OrderTopUpCommand.DisableOrderTopUpMode
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }

            else -> null
        }
    }

    companion object {
        /**
         * All three inputs must be present: status loaded as Active, an address whose toInteger is
         * non-null, and a preview article; the first missing one yields null. Example: an address
         * converting to 42 gives storeId "42", together with the active order id and
         * currentProductQuantity.
         */
        private fun createMergeDialog(state: OrderTopUpState): OrderTopUpCommand.SaveOrderMerge? {
            (state.orderTopUpStatus.getSuccessValue() as? LoadState2.Active)?.let { status ->
                return state.address?.toInteger()?.toString()?.let { pickupPointNumber ->
                    state.productArticleForPreview?.let { productId ->
                        OrderTopUpCommand.SaveOrderMerge(
                            orderId = status.data.order.orderId,
                            storeId = pickupPointNumber,
                            productArticle = productId,
                            productQuantity = state.currentProductQuantity
                        )
                    }
                }
            }
            // Reached only when the status is not Active; the nested return handles the other
            // missing inputs.
            return null
        }
    }

}
