/*
 * Supplies, each time it is called, the list adapter for choosing a delivery date and time slot.
 * It is a diffing adapter that can render text rows, loading skeletons, a row of dates and
 * time-interval rows, and it routes taps on dates and intervals to the fragment's presenter.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates.DateIntervalsAdapterDelegate;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates.TimeIntervalAdapterDelegate;

import kotlin.jvm.functions.Function0;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import unnamed.DiffListFactory;

public final class ContentAdapterFactory implements Function0 {
    /**
     * Kept only to reach the presenter when an adapter is built.
     */
    public final EditDeliveryTimeFragment fragment;

    public ContentAdapterFactory(EditDeliveryTimeFragment editDeliveryTimeFragment) {
        this.fragment = editDeliveryTimeFragment;
    }

    /**
     * Every call builds a new adapter with new delegates and reads the presenter at that moment,
     * so the handlers hold whichever presenter the fragment returns then.
     */
    @Override
    public final Object invoke() {
        // Row types are texts, skeletons, date intervals and time intervals. Both click callbacks
        // bind to the fragment's presenter.
        return DiffListFactory.create(new AdapterDelegate[]{TextAdapterDelegateKt.texts(), SkeletonAdapterDelegateKt.skeletons(),
                DateIntervalsAdapterDelegate.createDateIntervalsDelegate(new DayClickHandler(1, this.fragment.getPresenter(), EditDeliveryTimePresenter.class, "onDateClicked", "onDateClicked(Lunnamed/DateIntervalsViewItem$DateViewItem;)V", 0)),
                TimeIntervalAdapterDelegate.createTimeIntervalDelegate(new IntervalClickHandler(1, this.fragment.getPresenter(), EditDeliveryTimePresenter.class, "onIntervalClicked", "onIntervalClicked(Lunnamed/TimeIntervalViewItem;)V", 0))});
    }
}
