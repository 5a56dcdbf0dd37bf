package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import unnamed.BaseAdapterDelegate;
import unnamed.CategoriesMapperFactory;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.DispatchFunction;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.TypeCheckPredicate;
import unnamed.ViewBindingAction;
import unnamed.ViewBindingAdapterDelegate;
import unnamed.ViewBindingFactory;

public final class DateIntervalsAdapterDelegate {

    /**
     * Builds a nested adapter for the date intervals row. Every date item inside it shares
     * function1 as its click handler, which ContentAdapterFactory wires to onDateIntervalClicked.
     */
    public static final DelegateAdapter createDateIntervalsDelegate(final Function1 function1) {
        DateIntervalsAdapterDelegateKt$dateIntervals$1 dateIntervalsAdapterDelegateKt$dateIntervals$12 = DateIntervalsAdapterDelegateKt$dateIntervals$1.INSTANCE;
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        // The inner item list holds exactly one delegate, and copyOf with length 1 keeps that
        // size.
        return new DelegateAdapter(new DispatchFunction(1), dateIntervalsAdapterDelegateKt$dateIntervals$12, new ListSupplier(new ItemList(Arrays.copyOf(new BaseAdapterDelegate[]{new ViewBindingAdapterDelegate(new ViewBindingFactory(DateIntervalsAdapterDelegateKt$dateInterval$1.INSTANCE), TypeCheckPredicate.SECOND, new ViewBindingAction(1, function1))}, 1))), new CategoriesMapperFactory(5), null);
    }
}
