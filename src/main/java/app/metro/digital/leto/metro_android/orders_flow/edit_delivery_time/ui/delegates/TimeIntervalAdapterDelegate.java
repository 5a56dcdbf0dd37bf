package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates;

import kotlin.jvm.functions.Function1;

import unnamed.ActionFunction;
import unnamed.DiffListFactory;
import unnamed.TypeCheckFunction;
import unnamed.ViewBindingAdapterDelegate;
import unnamed.ViewBindingFactory;

public final class TimeIntervalAdapterDelegate {

    /**
     * Renders one time interval item. function1 is the click handler, which ContentAdapterFactory
     * wires to onTimeIntervalClicked.
     */
    public static final ViewBindingAdapterDelegate createTimeIntervalDelegate(final Function1 function1) {
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        return new ViewBindingAdapterDelegate(new ViewBindingFactory(TimeIntervalAdapterDelegateKt$timeInterval$1.INSTANCE), TypeCheckFunction.ALT_INSTANCE, new ActionFunction(2, function1));
    }
}
