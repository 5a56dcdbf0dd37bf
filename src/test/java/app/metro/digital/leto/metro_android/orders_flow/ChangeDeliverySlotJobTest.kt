package app.metro.digital.leto.metro_android.orders_flow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment
import backend.BackendRule
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import www.metro.com.R
import java.text.SimpleDateFormat
import unnamed.EditDeliveryTimeDataSource
import unnamed.EditDeliveryTimeIntervalsModel
import unnamed.EditDeliveryTimeState
import unnamed.OrderApi
import unnamed.Resource

/**
 * Changing an order's delivery slot: the edit-delivery-time screen, opened as the order's details
 * open it, loads the slots the server offers; the customer taps another day, a slot of it and Save,
 * and the server's order then has the new slot.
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

    /** The rows of [list] as its adapter binds them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /**
     * Opens the slot screen for [params] as the order's details open it (OrderDetailsEffect.OpenEditDeliveryTime:
     * the "params" argument) and gives its list once it shows the slots of a day. The main activity's start
     * restarts the navigation on the home hub once it has read the customer and the store, and on a busy machine that can come after the test's first step: the screen is
     * opened from the hub, again if a restart brought the hub back, and only the shown screen's list counts.
     */
    private fun openSlotScreen(activity: MainActivity, params: EditDeliveryTimeParams): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        var list: RecyclerView? = null
        backend.idleUntil {
            val screen = host.childFragmentManager.primaryNavigationFragment
            if (screen is HubFragment) host.navController.navigate(R.id.editDeliveryTimeFragment, bundleOf("params" to params))
            list = (screen as? EditDeliveryTimeFragment)?.view?.findViewById(R.id.recyclerView)
            list?.let { rows(it).size > 3 } == true
        }
        return list!!
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun anotherSlotIsChosenAndSaved() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        val delivery = orders.getOrderDetails(order.id).blockingGet().delivery!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = openSlotScreen(activity, EditDeliveryTimeParams(order.id, OrderType.Delivery, delivery.deliveryStart, delivery.deliveryTo, 0))

        // The screen offers other days than the current slot's: the customer picks the last day, then its last slot.
        val days = rows(list).firstNotNullOf { it as? RecyclerView }
        val before = rows(list).map(::texts)
        rows(days).last().performClick()
        backend.idleUntil { rows(list).map(::texts) != before }
        // The screen takes the first of taps that come within 300 ms of each other.
        Thread.sleep(300)
        val slot = rows(list).last()
        val time = texts(slot).first { '\u2013' in it }
        slot.performClick()
        backend.idleUntil { activity.findViewById<View>(R.id.btnSave).isEnabled }
        Thread.sleep(300)
        activity.findViewById<View>(R.id.btnSave).performClick()

        // The server now holds the chosen slot (the details screen that then opens is not in the build yet).
        fun current() = orders.getOrderDetails(order.id).blockingGet().delivery!!
        backend.idleUntil(state = { current().deliveryStart }) { current().deliveryStart != delivery.deliveryStart }
        val changed = current()
        val format = { d: java.util.Date -> android.text.format.DateFormat.format("HH:mm", d).toString() }
        assertEquals(time, "${format(changed.deliveryStart)}\u2013${format(changed.deliveryTo)}")
        assertTrue(changed.deliveryStart.after(delivery.deliveryStart))
    }

    @Test
    fun aSlotTakenMeanwhileOffersAnotherChoice() {
        SignedInCustomer.signIn()
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val orders = GlobalContext.get().get<OrderApi>()
        val order = orders.fetchOrdersPage(0).blockingGet().batch.single { it.status == OrderStatus.Created }
        val delivery = orders.getOrderDetails(order.id).blockingGet().delivery!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val list = openSlotScreen(activity, EditDeliveryTimeParams(order.id, OrderType.Delivery, delivery.deliveryStart, delivery.deliveryTo, 0))
        rows(list)[3].performClick()
        backend.idleUntil { activity.findViewById<View>(R.id.btnSave).isEnabled }

        // Another device moves the order to that slot first; the screen's save is then refused.
        val taken = GlobalContext.get().get<EditDeliveryTimeDataSource>().getDeliveryIntervals(order.id).blockingGet().intervals
            .sortedBy { it.startTime }.first { SimpleDateFormat("yyyy-MM-dd").format(it.startTime) == SimpleDateFormat("yyyy-MM-dd").format(delivery.deliveryStart) }
        assertTrue(GlobalContext.get().get<EditDeliveryTimeDataSource>().updateDeliveryInterval(order.id, taken.intervalId).blockingGet().errors.isEmpty())
        Thread.sleep(300)
        activity.findViewById<View>(R.id.btnSave).performClick()

        // The result sheet gives the server's reason and lets the customer choose again.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.editTimeIntervalResultDialogFragment }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        backend.idleUntil { sheet.dialog?.findViewById<TextView>(R.id.tvTitle)?.text?.isNotEmpty() == true }
        assertEquals("interval not available", sheet.requireDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        val choose = sheet.requireDialog().findViewById<TextView>(R.id.btnFirst)
        assertEquals(activity.getString(R.string.edit_delivery_time_interval_choose_different_interval), choose.text.toString())
        choose.performClick()
        backend.idleUntil { host.navController.currentDestination?.id == R.id.editDeliveryTimeFragment }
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
