/*
 * Draws each time-interval list item as one row showing its time, delivery price and service, an
 * optional surcharge icon and a highlight when selected. Taps on the row go to the handler passed
 * in.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.databinding.ItemEditTimeIntervalTimeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.TimeIntervalViewItem;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class TimeIntervalAdapterDelegate {

    /**
     * Renders one time interval item: its times, price and delivery service, marked when selected.
     * function1 is the click handler, which the fragment wires to the presenter's interval click.
     */
    public static final AdapterDelegate<List<ViewItem2>> createTimeIntervalDelegate(final Function1 function1) {
        return new DslViewBindingListAdapterDelegate<TimeIntervalViewItem, ViewItem2, ItemEditTimeIntervalTimeBinding>(
                new ViewBindingFactory((Function3) TimeIntervalInflaterKt.getTimeIntervalInflater()),
                (item, items, position) -> item instanceof TimeIntervalViewItem,
                holder -> {
                    // Attached once per holder; both the enabled check and the item handed over
                    // use the item bound at tap time, so a rebind to a disabled item blocks taps
                    // without a new listener.
                    holder.getBinding().getRoot().setOnClickListener(v -> {
                        // Rows are not tappable while a save runs.
                        if (holder.getItem().isEnabled()) function1.invoke(holder.getItem());
                    });
                    // Payloads are ignored: every bind rewrites all fields, which a recycled row
                    // needs in order to drop the previous item's texts.
                    holder.bind(payloads -> {
                        TimeIntervalViewItem item = holder.getItem();
                        ItemEditTimeIntervalTimeBinding binding = holder.getBinding();
                        binding.getTextTime().setText(item.getTimeText());
                        binding.getTextDeliveryPrice().setText(item.getDeliveryPrice());
                        binding.getTextDeliveryService().setText(item.getDeliveryService());
                        // The icon marks a slot with a surcharge.
                        binding.getIconDeliveryPrice().setVisibility(item.isDeliveryWithSurge() ? View.VISIBLE : View.GONE);
                        // Selection is shown twice, as a light fill on the content container and
                        // as the root's selected state, which state-based drawables can react to;
                        // both are reset for unselected items.
                        binding.getContentContainer().setBackgroundColor(item.isSelected() ? Color.rgb(204, 224, 255) : Color.WHITE);
                        binding.getRoot().setSelected(item.isSelected());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
