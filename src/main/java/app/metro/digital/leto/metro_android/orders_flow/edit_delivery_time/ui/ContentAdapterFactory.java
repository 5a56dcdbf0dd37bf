package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates.DateIntervalsAdapterDelegate;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates.TimeIntervalAdapterDelegate;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;
import unnamed.DiffListFactory;

/**
 * Lazily supplies the content adapter for the edit delivery time screen. Each invoke builds a new
 * adapter, so callers should keep the one result rather than calling again.
 */
public final class ContentAdapterFactory implements Function0 {
    public final EditDeliveryTimeFragment fragment;

    public ContentAdapterFactory(EditDeliveryTimeFragment editDeliveryTimeFragment) {
        this.fragment = editDeliveryTimeFragment;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] kPropertyArr = EditDeliveryTimeFragment.delegatedProperties;
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        // Row types are texts, skeletons, date intervals and time intervals. Both click callbacks
        // bind to the presenter returned when the adapter is built. The descriptor strings name
        // onDateIntervalClicked and onTimeIntervalClicked with their parameter types, so renaming
        // or retyping those presenter methods means updating the strings too.
        return DiffListFactory.create(TextAdapterDelegateKt.texts(), SkeletonAdapterDelegateKt.skeletons(), DateIntervalsAdapterDelegate.createDateIntervalsDelegate(new EditDeliveryTimeFragment$contentAdapter$2$1(1, this.fragment.getPresenter(), EditDeliveryTimePresenter.class, "onDateIntervalClicked", "onDateIntervalClicked(Lapp/metro/digital/leto/metro_android/orders_flow/edit_delivery_time/presentation/items/DateIntervalsViewItem$DateViewItem;)V", 0)), TimeIntervalAdapterDelegate.createTimeIntervalDelegate(new EditDeliveryTimeFragment$contentAdapter$2$2(1, this.fragment.getPresenter(), EditDeliveryTimePresenter.class, "onTimeIntervalClicked", "onTimeIntervalClicked(Lapp/metro/digital/leto/metro_android/orders_flow/edit_delivery_time/presentation/items/TimeIntervalViewItem;)V", 0)));
    }
}
