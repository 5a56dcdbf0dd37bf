/*
 * Builds the list adapter delegate for the row that shows how many filters are selected, plus a
 * clear text that calls clickListener with no argument.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.databinding.ItemResetFilterBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.SelectedFiltersCountItem;

import www.metro.com.R;

public final class ProductFilterResetDelegateKt {
    /**
     * Builds the reset row delegate (SelectedFiltersCountItem): how many filters are chosen, and
     * the clear text, which calls the no-argument clickListener.
     */
    public static final AdapterDelegate<List<Object>> productFilterResetDelegate(Function0<Unit> clickListener) {
        return new DslViewBindingListAdapterDelegate<SelectedFiltersCountItem, Object, ItemResetFilterBinding>(
            (inflater, parent) -> FilterResetInflater.INSTANCE.invoke(inflater, parent, false),
            (item, items, position) -> item instanceof SelectedFiltersCountItem,
            holder -> {
                // Registered once per holder, not on each bind. The listener takes no item, so it
                // does not depend on which item is bound.
                holder.getBinding().textClear.setOnClickListener(view -> clickListener.invoke());
                holder.bind(payloads -> {
                    holder.getBinding().textClear.setText(R.string.empty_filter_result_clear);
                    // The count is turned into a string and passed as the format argument of
                    // R.string.selected_count; a count of 3 goes in as "3".
                    holder.getBinding().textCount.setText(holder.getContext().getString(R.string.selected_count, String.valueOf(holder.getItem().getCount())));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
