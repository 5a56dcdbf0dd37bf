/*
 * Builds the list adapter delegate for the sorting row. Each bind clears the row and inflates one
 * text view per sorting through FilterSortInflater, in list order.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductsFilterSortingItem;
import unnamed.TextViewHolder;

public final class ProductFilterSortDelegateKt {
    /**
     * The sorting row (ProductsFilterSortingItem) holds one row per sorting, the chosen one
     * selected. clickListener is bound only to those rows.
     */
    public static final AdapterDelegate<List<Object>> sortDelegate(Function1<ProductsFilterSortingItem.SortItem, Unit> clickListener) {
        return new DslViewBindingListAdapterDelegate<ProductsFilterSortingItem, Object, ValuesRowBinding>(
            (inflater, parent) -> ValuesRowBinding.create(parent),
            (item, items, position) -> item instanceof ProductsFilterSortingItem,
            holder -> {
                // Payloads are ignored, so any bind rebuilds every child.
                holder.bind(payloads -> {
                    LinearLayout row = holder.getBinding().getRoot();
                    // Clearing keeps one child per sorting; without it, each rebind would append a
                    // second set of rows.
                    row.removeAllViews();
                    for (ProductsFilterSortingItem.SortItem sortItem : holder.getItem().getValues()) {
                        TextViewHolder value = FilterSortInflater.INSTANCE.invoke(LayoutInflater.from(row.getContext()), row, true);
                        value.textView.setText(sortItem.getSort().getData().getName());
                        // Selection is shown through the view's selected state, read from the
                        // Selectable sort.
                        value.textView.setSelected(sortItem.getSort().isSelected());
                        // Passes the whole SortItem, not only its sort, as it was at this bind.
                        value.textView.setOnClickListener(view -> clickListener.invoke(sortItem));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
