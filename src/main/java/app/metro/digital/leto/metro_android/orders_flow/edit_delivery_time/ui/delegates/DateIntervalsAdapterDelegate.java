/*
 * Renders a list item holding dates as its own horizontally scrolling list of day cards. Once per
 * view holder, the outer delegate creates an inner diffing adapter whose single delegate draws
 * each day. Every bind hands that inner adapter the days taken from the item currently bound.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.metro.digital.leto.metro_android.databinding.ItemEditTimeIntervalDatesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.CardBinding;
import unnamed.DateIntervalsViewItem;
import unnamed.DiffListFactory;
import unnamed.ViewBindingFactory;
import unnamed.ViewItem2;

public final class DateIntervalsAdapterDelegate {

    /**
     * Builds a nested adapter for the date intervals row. Every date item inside it shares
     * function1 as its click handler, which the fragment wires to the presenter's day click.
     */
    public static final AdapterDelegate<List<ViewItem2>> createDateIntervalsDelegate(final Function1 function1) {
        return new DslViewBindingListAdapterDelegate<DateIntervalsViewItem, ViewItem2, ItemEditTimeIntervalDatesBinding>(
                new ViewBindingFactory((Function3) (inflater, parent, attach) ->
                        ItemEditTimeIntervalDatesBinding.inflate((LayoutInflater) inflater, (android.view.ViewGroup) parent, (Boolean) attach)),
                (item, items, position) -> item instanceof DateIntervalsViewItem,
                holder -> {
                    // The days scroll sideways in a list of their own, one delegate for each day.
                    AsyncListDifferDelegationAdapter<Object> datesAdapter = DiffListFactory.create(dateInterval(function1));
                    // The layout manager and the inner adapter are set up once, when the holder is
                    // created, so a recycled holder keeps them and a bind only swaps the inner
                    // list; false means the days run from start to end, not reversed.
                    holder.getBinding().getRoot().setLayoutManager(
                            new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    holder.getBinding().getRoot().setAdapter(datesAdapter);
                    holder.bind(payloads -> {
                        // Payloads are ignored; setItems diffs the new days against the previous
                        // list off the main thread, so only changed cards rebind.
                        datesAdapter.setItems((List) DateIntervalsDatesGetterKt.getDateIntervalsDatesGetter().invoke(holder.getItem()));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }

    /** One day: its weekday and date, marked when selected; a tap hands the day to onClick. */
    private static AdapterDelegate dateInterval(Function1 onClick) {
        return new DslViewBindingListAdapterDelegate<DateIntervalsViewItem.DateViewItem, Object, CardBinding>(
                new ViewBindingFactory((Function3) DateIntervalInflaterKt.getDateIntervalInflater()),
                (item, items, position) -> item instanceof DateIntervalsViewItem.DateViewItem,
                holder -> {
                    // The listener is attached once per holder but reads the holder's item when
                    // the tap happens, so it reports the day bound at that time, not the first
                    // one.
                    holder.getBinding().getRoot().setOnClickListener(v -> onClick.invoke(holder.getItem()));
                    holder.bind(payloads -> {
                        DateIntervalsViewItem.DateViewItem item = holder.getItem();
                        CardBinding binding = holder.getBinding();
                        // A new formatter is made on each bind, in the device's current locale;
                        // the pattern gives a short weekday, the day without a leading zero and a
                        // short month name.
                        binding.titleView.setText(new SimpleDateFormat("EE, d MMM", Locale.getDefault()).format(item.getDate()));
                        // Background and text colour switch together: selected cards get light
                        // text on the fixed dark fill, unselected ones dark text on white.
                        binding.cardView.setCardBackgroundColor(item.isSelected() ? Color.rgb(0, 45, 114) : Color.WHITE);
                        binding.titleView.setTextColor(item.isSelected() ? Color.WHITE : Color.BLACK);
                        // Set on every bind because recycled holders would otherwise keep a
                        // previous day's state.
                        binding.cardView.setEnabled(item.isEnabled());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
