/*
 * Wires the order details screen into a store: each incoming event goes by its type to either the
 * screen-event reducer or the command-result reducer, the state starts from fixed values built
 * from the arguments and tab, and the first commands are chosen from those same arguments. A
 * transition hook looks at the event behind each transition and sends analytics or a listing-page
 * update for three kinds of click or activity change. BaseViewModel gets the finished store
 * together with the state mapper and an empty OrderDetailsUiState, which is the UI state until the
 * mapper produces one.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsCommand
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffect
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffects
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsReducer
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsScreenEventReducer
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateMapper
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable

import unnamed.AddItemsClickEvent
import unnamed.CancelOrderClickEvent
import unnamed.CardHolderTracker
import unnamed.ListingPage
import unnamed.LoadState2
import unnamed.Resource
import unnamed.Resource2

/**
 * Builds the store for the order details screen from the two reducers (screen events and command
 * results), the initial commands, the command handler and this analytics side-effect function;
 * OrderDetailsStateMapper maps state to OrderDetailsUiState.
 */
internal class OrderDetailsViewModel(
    args: OrderDetailsArguments,
    source: TabName,
    tracker: CardHolderTracker,
    gravityInteractor: GravityInteractor,
    screenReducer: OrderDetailsScreenEventReducer,
    resultReducer: OrderDetailsReducer,
    effects: OrderDetailsEffects,
    stateMapper: OrderDetailsStateMapper,
) : BaseViewModel<OrderDetailsState, OrderDetailsUiState, OrderDetailsEvent, OrderDetailsEffect, OrderDetailsCommand>(
    StoreImpl(
        StateMachine<OrderDetailsState, OrderDetailsEvent, OrderDetailsEffect, OrderDetailsCommand>(
            Reducer<OrderDetailsState, OrderDetailsEvent, OrderDetailsEffect, OrderDetailsCommand> { state, event ->
                when (event) {
                    is OrderDetailsEvent.ScreenEvent -> screenReducer.reduce(state, event)
                    is OrderDetailsEvent.Result -> resultReducer.reduce(state, event)
                }
            },
            Callable {
                // The order details, the cancel button position, the review flag and the
                // credit-limit flag all start as Resource2.Loading, while the other requests start
                // as Idle or Inactive and both price-info panels start collapsed. The reducers
                // then fill these slots in as command results arrive.
                OrderDetailsState(
                    arguments = args,
                    tabName = source,
                    orderDetails = Resource2.Loading(),
                    editDeliveryTimeIntervalInfo = Resource.Idle(),
                    hasEmail = Resource.Idle(),
                    orderTopUpStatus = LoadState2.Inactive(),
                    orderLimits = Resource.Idle(),
                    isLoadingRepeatOrder = false,
                    prePermissionState = Resource.Idle(),
                    isProductPriceInfoExpanded = false,
                    isDeliveryPriceInfoExpanded = false,
                    cancelButtonMovedState = Resource2.Loading(),
                    canShowReview = Resource2.Loading(),
                    isCreditLimitActive = Resource2.Loading(),
                )
            },
            { state ->
                // The order loads by its receipt type; the e-mail and the top-up status are
                // observed for as long as the screen lives.
                val load = when (state.arguments.orderReceiptType) {
                    // This when is used as an expression and has no else branch, so it compiles
                    // only if Online and Offline cover every receipt type. A new receipt type
                    // would therefore need its own load command here.
                    OrderReceiptType.Online -> OrderDetailsCommand.GetOnlineOrderDetails(state.arguments.orderId)
                    OrderReceiptType.Offline -> OrderDetailsCommand.GetOfflineOrderDetails(state.arguments.orderId)
                }
                // Every start gets these three commands: the order load picked above, followed by
                // the two long-lived observers.
                val initial = listOf(load, OrderDetailsCommand.ObserveEmailUpdates, OrderDetailsCommand.ObserveOrderTopUpStatusUpdates)
                // Right after the order was placed, the screen asks whether to put the
                // pre-permission question or the review prompt (OrderDetailsReducer.resolveInitialState).
                if (state.arguments.isAfterCreation) {
                    // For an order that has just been placed this returns five commands, the three
                    // above followed by the pre-permission check and the rating step. For any
                    // other order it returns only those three.
                    initial + listOf(OrderDetailsCommand.GetPrePermissionAvailabilityStatus, OrderDetailsCommand.ProcessRatingOnOrderSuccess)
                } else {
                    initial
                }
            },
            { transition ->
                val message = transition.message
                // The hook sees the event that caused each transition. Only the three screen
                // events below lead to a side effect here, and result events and all other screen
                // events fall through to Unit.
                when (message) {
                    is OrderDetailsEvent.ScreenEvent.OnOrderTopUpClick -> {
                        // Clicking order top-up is recorded as an add-items click.
                        tracker.track(AddItemsClickEvent.ADD_ITEMS_CLICK)
                    }

                    is OrderDetailsEvent.ScreenEvent.OnScreenActiveChanged -> {
                        // The listing page is pushed only when the screen becomes active.
                        if (message.isActive) {
                            // Deactivation sends nothing, so each time the screen becomes active
                            // again it emits Orders once more.
                            gravityInteractor.updateSubject.onNext(ListingPage.Orders)
                        }
                    }

                    is OrderDetailsEvent.ScreenEvent.OnCancelOrderClick -> {
                        // The click itself is tracked here, whatever the reducer then does with
                        // the cancellation.
                        tracker.track(CancelOrderClickEvent.INSTANCE)
                    }

                    else -> Unit
                }
            }
        ),
        effects
    ),
    stateMapper,
    OrderDetailsUiState()
)
