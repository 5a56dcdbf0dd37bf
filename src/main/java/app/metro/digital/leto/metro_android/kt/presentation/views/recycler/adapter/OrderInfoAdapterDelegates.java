package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.ViewItemHubOrderInfoInProgressBinding;
import app.metro.digital.leto.metro_android.databinding.ViewItemHubOrderInfoRepeatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.OrderInProgress;
import unnamed.Repeat;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class OrderInfoAdapterDelegates {
    /**
     * Delegate for the repeat-order item, matched by Repeat. A tap on the card hands the order id
     * to onClick.
     */
    public static final AdapterDelegate<List<ViewItem2>> orderInfoRepeat(Function1 onClick) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) OrderInfoRepeatInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<Repeat, ViewItem2, ViewItemHubOrderInfoRepeatBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof Repeat,
                holder -> {
                    holder.getBinding().getRoot().setOnClickListener(v -> onClick.invoke(holder.getItem().getItemId()));
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }

    /**
     * Delegate for the order progress item, matched by OrderInProgress. The three click callbacks
     * are passed by position in the order given, so reordering them swaps which button calls
     * which: a tap on the card hands the order id to the first, the add-products button calls the
     * second with true and the leave-top-up button calls the third with false.
     */
    public static final AdapterDelegate<List<ViewItem2>> orderInfoProgress(Function1 onCallTelegramClick, Function1 onWriteWhatsAppClick, Function1 onDetailsClick) {
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) OrderInfoProgressInflater.INSTANCE);
        return new DslViewBindingListAdapterDelegate<OrderInProgress, ViewItem2, ViewItemHubOrderInfoInProgressBinding>(
                adapterDelegateFactory,
                (item, items, position) -> item instanceof OrderInProgress,
                holder -> {
                    ViewItemHubOrderInfoInProgressBinding binding = holder.getBinding();
                    binding.getRoot().setOnClickListener(v -> onCallTelegramClick.invoke(holder.getItem().getItemId()));
                    binding.getBtnAddProductsToOrder().setOnClickListener(v -> onWriteWhatsAppClick.invoke(Boolean.TRUE));
                    binding.getBtnLogoutFromTopUpMode().setOnClickListener(v -> onDetailsClick.invoke(Boolean.FALSE));
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
