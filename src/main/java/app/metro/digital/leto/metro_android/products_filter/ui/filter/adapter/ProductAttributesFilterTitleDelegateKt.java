/*
 * Builds the list adapter delegate for an attribute title row, which shows the attribute name and
 * a show-all text that reports the row's item to clickListener.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductAttributesFilterTitleItem;
import unnamed.TagViewBinding;

import www.metro.com.R;

public final class ProductAttributesFilterTitleDelegateKt {
    /**
     * Builds the title row delegate (ProductAttributesFilterTitleItem): the attribute's name and,
     * when it has more values than are shown, "all" with their count, which calls clickListener.
     */
    public static final AdapterDelegate<List<Object>> productAttributesFilterTitleDelegate(Function1<ProductAttributesFilterTitleItem, Unit> clickListener) {
        return new DslViewBindingListAdapterDelegate<ProductAttributesFilterTitleItem, Object, TagViewBinding>(
            (inflater, parent) -> AttributesFilterTitleInflater.INSTANCE.invoke(inflater, parent, false),
            (item, items, position) -> item instanceof ProductAttributesFilterTitleItem,
            holder -> {
                // Set once per holder rather than on each bind. The lambda reads holder.getItem()
                // on each tap, so it reports whichever item is bound at that time.
                holder.getBinding().getTextAllAttributes().setOnClickListener(view -> clickListener.invoke(holder.getItem()));
                holder.bind(payloads -> {
                    ProductAttributesFilterTitleItem item = holder.getItem();
                    holder.getBinding().getTextAttribute().setText(item.getTitle());
                    // The text is the R.string.all string, a space and the count: a count of 5
                    // gives that string followed by " 5".
                    holder.getBinding().getTextAllAttributes().setText(holder.getContext().getString(R.string.all) + " " + item.getShowMoreCount());
                    // Shown only for a count above zero. At zero or below the text is GONE, so it
                    // takes no space and cannot be tapped.
                    holder.getBinding().getTextAllAttributes().setVisibility(item.getShowMoreCount() > 0 ? View.VISIBLE : View.GONE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
