/*
 * Builds the list adapter delegate for an attribute's values row. Each bind clears the row and
 * inflates one text view per value through AttributeFilterValueInflater, attached to the row in
 * list order.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductAttributeValuesItem;
import unnamed.TextViewHolder;

public final class ProductAttributesFilterDelegateKt {
    /**
     * An attribute's values row (ProductAttributeValuesItem) holds one row per shown value, chosen
     * ones selected. clickListener is bound only there, with the value as it is shown.
     */
    public static final AdapterDelegate<List<Object>> attributesFilterDelegate(Function1<Selectable<ItemAttribute>, Unit> clickListener) {
        return new DslViewBindingListAdapterDelegate<ProductAttributeValuesItem, Object, ValuesRowBinding>(
            (inflater, parent) -> ValuesRowBinding.create(parent),
            (item, items, position) -> item instanceof ProductAttributeValuesItem,
            holder -> {
                // Payloads are ignored, so every bind, partial or full, rebuilds the whole row.
                holder.bind(payloads -> {
                    LinearLayout row = holder.getBinding().getRoot();
                    // Without this, a rebound or recycled row would keep the previous values and
                    // append the new ones after them. An empty values list leaves the row empty.
                    row.removeAllViews();
                    for (ProductAttributeValuesItem.Item valueItem : holder.getItem().getValues()) {
                        TextViewHolder value = AttributeFilterValueInflater.INSTANCE.invoke(LayoutInflater.from(row.getContext()), row, true);
                        value.textView.setText(valueItem.getValue().getData().getText());
                        // Selection is drawn through the view's selected state, read from the
                        // Selectable on each bind.
                        value.textView.setSelected(valueItem.getValue().isSelected());
                        value.textView.setOnClickListener(view -> clickListener.invoke(valueItem.getValue()));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
