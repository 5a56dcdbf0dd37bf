/*
 * These tests build the cancellation-reason store by hand from the reducer and actor that Koin
 * provides, and run it against the backend of the class rule. Each test signs in and picks the one
 * order on the first page with the wanted status. It waits until the reasons are loaded,
 * dispatches a reason and a confirm, and then reads the first side effect the store emits. The
 * side-effect stream is replayed and connected before any dispatch, so an effect emitted before
 * the test reads it is still kept.
 */
package app.metro.digital.leto.metro_android.orders_flow

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonUiMapper
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.Command
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActor
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonReducer
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.SideEffect
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import backend.BackendRule
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.CancelReasonItem
import unnamed.CancelReasonSelectedEvent
import unnamed.CommentEvent
import unnamed.ConfirmClicked
import unnamed.OrderApi
import unnamed.OrderCancellationReasonState
import unnamed.Resource

/**
 * Cancelling an order: the reason screen's store (its reducer and the command handler that Koin
 * builds on the orders repository) loads the reasons, the customer picks one and confirms, and the
 * server cancels the order; the success screen follows. An order that was already received can't
 * be cancelled: the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderJobTest {

    /**
     * One BackendRule serves every test in the class; as a class rule it is set up once before all
     * of them.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** The reason screen's store for [orderId], as ReasonStoreFactory builds it (its refund analytics aside). */
    private fun reasonStore(orderId: String): StoreImpl<OrderCancellationReasonState, CommentEvent, SideEffect> {
        // Koin's global container must already be started; the store's reducer, actor and the
        // mapper used later all come from it.
        val koin = GlobalContext.get()
        // The only Resource passed in is Resource.Loading(), and the tests wait until
        // cancelReasons becomes Resource.Success.
        val initial = OrderCancellationReasonState(orderId, "", MarketplaceDeliveryStatus.CREATED, null, null, Resource.Loading(), null)
        // The store is bound before it is returned, because the tests dispatch to it and read its
        // streams right away.
        return StoreImpl(StateMachine(koin.get<ReasonReducer>(), Callable { initial }, { listOf(Command.Dismiss) }, null), koin.get<ReasonActor>())
            .also { it.bind() }
    }

    /**
     * Each call blocks for the first value the states stream gives; idleUntil calls this again on
     * every poll.
     */
    private fun state(store: StoreImpl<OrderCancellationReasonState, CommentEvent, SideEffect>) =
        store.stateMachine.states.blockingFirst()

    @Test
    fun anOrderIsCancelledForTheChosenReason() {
        SignedInCustomer.signIn()
        // single() below fails unless exactly one Accepted order is on page 0.
        val orders = GlobalContext.get().get<OrderApi>()
        // The pickup that the store has accepted (the delivery still to come stays open for the other jobs).
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Accepted }
        val store = reasonStore(order.id)
        // replay() with connect() starts recording at once, so the effect from ConfirmClicked is
        // kept even if it comes before blockingFirst subscribes.
        val effects = store.stateMachine.sideEffects.replay().apply { connect() }

        backend.idleUntil { state(store).cancelReasons is Resource.Success }
        // The reasons are checked as the UI mapper shows them, not as raw state.
        val ui = GlobalContext.get().get<OrderCancellationReasonUiMapper>().map(state(store))
        // Only the selectable reason items count, and they must come in this order.
        assertEquals(listOf("Передумал", "Неудобное время доставки", "Нашёл дешевле", "Другое"),
            ui.cancelOrderListItems!!.filterIsInstance<CancelReasonItem.SelectableCancelReason>().map { it.reason })
        // With no reason chosen yet, the cancel button is disabled.
        assertEquals(false, ui.isCancelButtonEnabled)

        store.dispatch(CancelReasonSelectedEvent("wrong_time"))
        store.dispatch(ConfirmClicked)
        // The first effect must be the success screen for this order id; any other effect fails
        // the test, and none within 10 seconds throws a timeout.
        assertEquals(SideEffect.OpenOrderCancelledSuccessfullyScreen(order.id), effects.timeout(10, TimeUnit.SECONDS).blockingFirst())
        val cancelled = orders.getOrderDetails(order.id).blockingGet()
        // Comparing both statuses as one pair makes a failure show both of them.
        assertEquals(OrderStatus.Canceled to DeliveryStatus.Canceled, cancelled.status to cancelled.deliveryStatus)
    }

    @Test
    fun aReceivedOrderCanNotBeCancelled() {
        SignedInCustomer.signIn()
        // single() fails unless exactly one Completed order is on page 0.
        val order = GlobalContext.get().get<OrderApi>().fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Completed }
        val store = reasonStore(order.id)
        val effects = store.stateMachine.sideEffects.replay().apply { connect() }
        backend.idleUntil { state(store).cancelReasons is Resource.Success }

        store.dispatch(CancelReasonSelectedEvent("changed_mind"))
        store.dispatch(ConfirmClicked)
        // Only the effect's type is checked, so any payload it carries passes.
        assertEquals(true, effects.timeout(10, TimeUnit.SECONDS).blockingFirst() is SideEffect.OpenOrderCancellationError)
    }
}
