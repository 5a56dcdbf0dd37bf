package app.metro.digital.leto.metro_android.orders_flow

import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory
import backend.BackendRule
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.EditDeliveryTimeIntervalsModel
import unnamed.EditDeliveryTimeState
import unnamed.OrderApi
import unnamed.Resource

/**
 * Changing an order's delivery slot: the edit-delivery-time store (its two reducers and the command
 * hub that Koin builds on the order's interval calls) loads the slots the server offers, the
 * customer picks another day and slot and saves, and the order's details then show the new slot.
 * A received order's slot can't be changed: the screen says so and goes back.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeDeliverySlotJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** The store for [orderId]'s current slot, as the presenter builds it, started. */
    @Suppress("UNCHECKED_CAST")
    private fun slotStore(params: EditDeliveryTimeParams): StoreImpl<EditDeliveryTimeState, EditDeliveryTimeEvent, EditDeliveryTimeEffect> =
        (EditDeliveryTimeStoreFactory.createStore(GlobalContext.get().get(), { EditDeliveryTimeState(params) }, { _: Any -> })
            as StoreImpl<EditDeliveryTimeState, EditDeliveryTimeEvent, EditDeliveryTimeEffect>).also { it.bind() }

    private fun state(store: StoreImpl<EditDeliveryTimeState, EditDeliveryTimeEvent, EditDeliveryTimeEffect>) =
        store.stateMachine.states.blockingFirst()

    @Test
    fun anotherSlotIsChosenAndSaved() {
        SignedInCustomer.signIn()
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        val delivery = orders.getOrderDetails(order.id).blockingGet().delivery!!
        val store = slotStore(EditDeliveryTimeParams(order.id, OrderType.Delivery, delivery.deliveryStart, delivery.deliveryTo, 0))
        val effects = store.stateMachine.sideEffects.replay().apply { connect() }

        store.dispatch(EditDeliveryTimeEvent.UiEvent.LoadTimeIntervals(order.id))
        backend.idleUntil { state(store).intervals is Resource.Success }
        val offered = (state(store).intervals as Resource.Success<EditDeliveryTimeIntervalsModel>).data.intervals
        assertTrue(offered.none { it.startTime == delivery.deliveryStart })
        // The day of the current slot is preselected; the customer takes the last day's last slot.
        val chosen = offered.last()
        store.dispatch(EditDeliveryTimeEvent.UiEvent.OnChangeDayClicked(chosen.startTime))
        store.dispatch(EditDeliveryTimeEvent.UiEvent.OnChangeIntervalClicked(chosen))
        store.dispatch(EditDeliveryTimeEvent.UiEvent.OnSaveIntervalClicked)

        val done = effects.filter { it is EditDeliveryTimeEffect.ShowUpdateIntervalSuccess }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(order.id, (done as EditDeliveryTimeEffect.ShowUpdateIntervalSuccess).orderId)
        val changed = orders.getOrderDetails(order.id).blockingGet().delivery!!
        assertEquals(chosen.startTime to chosen.endTime, changed.deliveryStart to changed.deliveryTo)
        assertNotEquals(delivery.deliveryStart, changed.deliveryStart)
    }

    @Test
    fun aReceivedOrdersSlotCanNotBeChanged() {
        SignedInCustomer.signIn()
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Completed }
        val pickup = orders.getOrderDetails(order.id).blockingGet().pickup!!
        val store = slotStore(EditDeliveryTimeParams(order.id, OrderType.Pickup, pickup.startDate, pickup.toDate, null))
        val effects = store.stateMachine.sideEffects.replay().apply { connect() }

        store.dispatch(EditDeliveryTimeEvent.UiEvent.LoadTimeIntervals(order.id))
        assertEquals(EditDeliveryTimeEffect.NavigateBack, effects.timeout(10, TimeUnit.SECONDS).take(2).blockingLast())
    }
}
