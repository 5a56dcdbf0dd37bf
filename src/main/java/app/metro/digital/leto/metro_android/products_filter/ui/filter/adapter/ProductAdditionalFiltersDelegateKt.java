/*
 * Builds the list adapter delegate for the additional-filters switches row. The row view is
 * created once per holder, and every bind rebuilds its children from the item's values.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.databinding.ItemAdditionalFilterValueBinding;
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AdditionalFilterItems;

public final class ProductAdditionalFiltersDelegateKt {
    /**
     * The switches row (AdditionalFilterItems) holds one row per switch, chosen ones selected.
     * clickListener reaches only those rows, with the switch as it is shown.
     */
    public static final AdapterDelegate<List<Object>> additionalFilterDelegate(Function1<Selectable<AdditionalFiltration>, Unit> clickListener) {
        return new DslViewBindingListAdapterDelegate<AdditionalFilterItems, Object, ValuesRowBinding>(
            (inflater, parent) -> ValuesRowBinding.create(parent),
            (item, items, position) -> item instanceof AdditionalFilterItems,
            holder -> {
                // Payloads are ignored, so a partial rebind redraws the whole row just as a full
                // one does.
                holder.bind(payloads -> {
                    LinearLayout row = holder.getBinding().getRoot();
                    // Clearing first keeps the child count equal to the number of values. Without
                    // it, a recycled or rebound row would keep the old switches and add the new
                    // ones after them. An empty values list leaves an empty row.
                    row.removeAllViews();
                    for (AdditionalFilterItems.Item filterItem : holder.getItem().getValues()) {
                        // attachToRoot true adds each inflated value to the row, in list order.
                        ItemAdditionalFilterValueBinding value = ItemAdditionalFilterValueBinding.inflate(LayoutInflater.from(row.getContext()), row, true);
                        value.textValue.setText(filterItem.getFilter().getData().getName());
                        value.getRoot().setSelected(filterItem.getFilter().isSelected());
                        value.getRoot().setOnClickListener(view -> clickListener.invoke(filterItem.getFilter()));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
