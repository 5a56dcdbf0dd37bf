/*
 * Builds an adapter delegate for category rows wrapped in SearchSuggestionCategoryViewItem. The
 * wrapper carries a SearchSuggestionItem.CategoryItem plus a divider flag. A click passes on the
 * inner CategoryItem, not the wrapper, and binding reads the name two levels down.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.SearchSuggestionCategoryBinding;
import unnamed.SearchSuggestionCategoryViewItem;

public final class SearchSuggestionCategoryDelegateFactory {
    /**
     * Builds the delegate for a category suggestion row: the category's name, a divider under all
     * rows but the last; a tap hands the category to onShopsSuggestionClick.
     */
    public static final AdapterDelegate<List<Object>> searchSuggestionCategoryDelegate(Function1<SearchSuggestionItem.CategoryItem, Unit> onShopsSuggestionClick) {
        return new DslViewBindingListAdapterDelegate<SearchSuggestionCategoryViewItem, Object, SearchSuggestionCategoryBinding>(
                (inflater, parent) -> SearchSuggestionCategoryInflater.INSTANCE.invoke(inflater, parent, false),
                (item, items, position) -> item instanceof SearchSuggestionCategoryViewItem,
                holder -> {
                    // This passes getData(), the wrapped CategoryItem, so the callback never sees
                    // the view wrapper. The item is read at tap time, so a recycled holder reports
                    // the row it shows now.
                    holder.getBinding().getRoot().setOnClickListener(view -> onShopsSuggestionClick.invoke(holder.getItem().getData()));
                    holder.bind(payloads -> {
                        // The first getData() goes from the wrapper to the CategoryItem, and the
                        // second goes from the CategoryItem to the object that holds the name.
                        holder.getBinding().getTvText().setText(holder.getItem().getData().getData().getName());
                        // GONE, not INVISIBLE, so a hidden divider takes no space. The visibility
                        // is set on every bind because a recycled holder may have shown the
                        // divider for another row.
                        holder.getBinding().getDivider().setVisibility(holder.getItem().isDividerVisible() ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
