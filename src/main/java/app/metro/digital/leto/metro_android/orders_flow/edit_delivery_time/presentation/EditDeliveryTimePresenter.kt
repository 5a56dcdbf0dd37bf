/*
 * Turns the delivery-time editing store's states into lists of view items for the screen, with a
 * skeleton while intervals load, then a title, the current interval and fee, day chips and the
 * chosen day's time slots. The store is built in the constructor with a per-transition hook that
 * sends date and time analytics when an interval is saved. State and side-effect streams are
 * observed on the main thread. UI taps go through a throttled subject before reaching the store.
 * Every subscription, and the store itself, is held in the presenter's disposables.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation

import android.text.format.DateFormat
import app.metro.digital.leto.metro_android.core.date.DateFormats
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ResourceProvider
import com.metro.tea.core.state_transition.StateTransition
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import unnamed.AnalyticsParameter
import unnamed.ContextSettings
import unnamed.DateIntervalsViewItem
import unnamed.DeliveryDateUtils
import unnamed.EditDeliveryTimeState
import unnamed.EditDeliveryTimeUiState
import unnamed.EditDeliveryTimeView
import unnamed.Resource
import unnamed.SkeletonViewItem
import unnamed.TextViewItem
import unnamed.TimeIntervalViewItem
import www.metro.com.R

/**
 * Presenter для фичи EditDeliveryTime.
 */
class EditDeliveryTimePresenter(
    params: EditDeliveryTimeParams,
    storeFactory: EditDeliveryTimeStoreFactory,
    uiMapper: ResourceProvider,
    private val contextSettings: ContextSettings
) : BaseMvpPresenter<EditDeliveryTimeView>() {

    /**
     * The third lambda runs for each state transition but only acts on a save click with a
     * non-null selected interval; it reads the state carried by that transition. The day text
     * falls back to the slot's start time when no day is selected, and the paid flag is 1 only
     * when the surge amount is above zero, so a null surge counts as 0.
     */
    @Suppress("UNCHECKED_CAST")
    val store = EditDeliveryTimeStoreFactory.createStore(
        storeFactory,
        { EditDeliveryTimeState(params) },
        { transition: StateTransition<EditDeliveryTimeState, EditDeliveryTimeEvent> ->
            // Analytics for the chosen date and time interval
            if (transition.message is EditDeliveryTimeEvent.UiEvent.OnSaveIntervalClicked) {
                val state = transition.state
                val analyticsTracker = contextSettings.settings
                val selectedSlot = state.selectedInterval
                if (selectedSlot != null) {
                    val start = selectedSlot.startTime
                    val date = state.selectedDay ?: start
                    val dateText = DeliveryDateUtils.formatDate(contextSettings.context, date)
                    val formats = DateFormats.HH_MM
                    val timeText = "${DateFormat.format(formats.format, start)}\u2013${DateFormat.format(formats.format, selectedSlot.endTime)}"
                    val isPaid = if ((selectedSlot.surgeAmount ?: 0) > 0) 1 else 0
                    // Two parameters are tracked per save, one carrying the day text and one the
                    // time range text, both with the same paid flag.
                    analyticsTracker.track(AnalyticsParameter("\u0414\u0430\u0442\u0430", dateText, isPaid))
                    analyticsTracker.track(AnalyticsParameter("\u0412\u0440\u0435\u043c\u044f", timeText, isPaid))
                }
            }
        }
    ) as StoreImpl<EditDeliveryTimeState, EditDeliveryTimeEvent, EditDeliveryTimeEffect>

    /**
     * Every UI event is pushed here instead of straight into the store, so the throttle below
     * applies to all of them.
     */
    val messages: PublishSubject<EditDeliveryTimeEvent> = PublishSubject.create()

    init {
        // States are mapped to the UI model by createUiState before being handed to the view on
        // the main thread. Errors are only logged.
        disposables.add(
            store.stateMachine.states
                .map { state -> createUiState(uiMapper, state) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.onError(logger),
                    onNext = viewState::showState,
                )
        )

        // Side effects
        disposables.add(
            store.stateMachine.sideEffects
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = RxThrowable.onError(logger),
                    onNext = viewState::showDeliveryTimeSlots,
                )
        )

        // The bound store is added here as well, so disposing the presenter's disposables also
        // stops the store.
        disposables.add(store.bind())
        disposables.add(store)

        // Messages
        disposables.add(
            messages
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = store::dispatch)
        )
    }

    /**
     * Routed through the subject, so fast repeated taps on save produce one dispatch.
     */
    fun onSaveClicked() = messages.onNext(EditDeliveryTimeEvent.UiEvent.OnSaveIntervalClicked)

    /**
     * Picks one of three outputs from the intervals resource: a skeleton for Loading, the full
     * item list for Success, and for any other resource state an empty list with the UI state's
     * other fields left at their defaults.
     */
    private fun createUiState(
        uiMapper: ResourceProvider,
        state: EditDeliveryTimeState
    ): EditDeliveryTimeUiState {
        val slots = state.intervals
        val isSaving = state.isSaving
        if (slots is Resource.Loading) {
            return EditDeliveryTimeUiState(
                items = listOf(SkeletonViewItem(R.layout.skeleton_shimmer_layout_edit_delivery_time)),
                isLoadingIntervals = true,
                canSaveInterval = false,
                isSavingInterval = false,
            )
        }
        if (slots is Resource.Success) {
            val resources = uiMapper.resources
            val params = state.params
            val selectedSlot = state.selectedInterval
            // Saving is possible only when an interval other than the current one is chosen
            val isChanged = !isSaving && selectedSlot != null &&
                (selectedSlot.startTime != state.currentStart || selectedSlot.endTime != state.currentEnd)
            return EditDeliveryTimeUiState(
                items = buildList {
                    add(
                        TextViewItem(
                            TextViewItem.TextValue.StringValue(resources.getString(R.string.edit_delivery_time_interval_title)),
                            R.style.Text_H3_Black100,
                            null
                        )
                    )
                    // The fee is divided by 100 before formatting, so 15000 shows as 150.0. A null
                    // fee counts as 0 and selects the free variant of the text.
                    val baseFee = (params.deliveryPriceBaseFee ?: 0).toDouble()
                    val interval = DeliveryDateUtils.formatInterval(DateTime(params.startTime), DateTime(params.endTime))
                    // The order type only chooses between the delivery and the pickup string
                    // resources. Each has a priced and a free variant.
                    val currentData = when (params.orderType) {
                        OrderType.Delivery, OrderType.ExpressDelivery ->
                            if (baseFee > 0.0) {
                                resources.getString(
                                    R.string.edit_delivery_time_interval_current_data_delivery,
                                    interval,
                                    AmountFormat.with(contextSettings.context).formatPrice(baseFee / 100.0)
                                )
                            } else {
                                resources.getString(R.string.edit_delivery_time_interval_current_data_delivery_free, interval)
                            }
                        OrderType.Pickup ->
                            if (baseFee > 0.0) {
                                resources.getString(
                                    R.string.edit_delivery_time_interval_current_data_pick_up,
                                    interval,
                                    AmountFormat.with(contextSettings.context).formatPrice(baseFee / 100.0)
                                )
                            } else {
                                resources.getString(R.string.edit_delivery_time_interval_current_data_pick_up_free, interval)
                            }
                    }
                    add(
                        TextViewItem(
                            TextViewItem.TextValue.StringValue(currentData),
                            R.style.Text_Body_M_Regular_Black45,
                            null
                        )
                    )

                    // When the loaded data has no interval list, only the title and
                    // current-interval items are shown.
                    val timeSlots = slots.dataOrNull()?.intervals
                    if (timeSlots != null) {
                        val selectedDate = state.selectedDay
                        // The selected day is turned into the same day-key text used for grouping,
                        // so it can be matched against the group keys.
                        val selectedKey = selectedDate?.let {
                            SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault()).format(it)
                        }
                        // Slots grouped by day
                        val slotsByDay = timeSlots.sortedBy { it.startTime }.groupBy { slot ->
                            SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault()).format(slot.startTime)
                        }
                        add(
                            DateIntervalsViewItem(
                                slotsByDay.keys.mapTo(ArrayList()) { key ->
                                    val date: Date = SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.format, Locale.getDefault()).parse(key)!!
                                    DateIntervalsViewItem.DateViewItem(date, selectedKey == key, !isSaving)
                                }
                            )
                        )
                        // With no selected day the lookup key is null and finds no group. The same
                        // empty result occurs for a day without slots, so no time rows are added.
                        addAll(
                            (slotsByDay[selectedKey] ?: emptyList()).map { slot ->
                                val isPaid = (slot.surgeAmount ?: 0) > 0
                                val formats = DateFormats.HH_MM
                                val timeText = "${DateFormat.format(formats.format, slot.startTime)}\u2013${DateFormat.format(formats.format, slot.endTime)}"
                                // The shown price includes the surge: 9900 plus a surge of 5000
                                // gives 14900, shown as 149.0. A total of 0 shows the free text.
                                val total = slot.deliveryPrice + (slot.surgeAmount ?: 0)
                                val priceText = if (total > 0) {
                                    AmountFormat.with(contextSettings.context).formatPrice(total / 100.0).toString()
                                } else {
                                    resources.getString(R.string.free_string)
                                }
                                // A row is marked selected by equality with the state's selected
                                // interval, and it is disabled during a save.
                                TimeIntervalViewItem(
                                    slot,
                                    timeText,
                                    priceText,
                                    slot.deliveryService,
                                    slot == selectedSlot,
                                    !isSaving,
                                    isPaid
                                )
                            }
                        )
                    }
                },
                isLoadingIntervals = false,
                canSaveInterval = isChanged,
                isSavingInterval = isSaving,
            )
        }
        return EditDeliveryTimeUiState(items = emptyList())
    }

    /**
     * Creates a presenter from the given parameters. The parameters seed the store's initial state
     * through the constructor.
     */
    interface EditDeliveryTimePresenterFactory {
        fun create(params: EditDeliveryTimeParams): EditDeliveryTimePresenter
    }
}
