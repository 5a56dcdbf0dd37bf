/*
 * Builds an adapter delegate that shows a SearchSuggestionsEmptyResultViewItem as a title and a
 * description through RecommendationBinding. It attaches no listeners, so taps on this row do
 * nothing.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

import unnamed.RecommendationBinding;
import unnamed.SearchSuggestionsEmptyResultViewItem;

public final class SearchSuggestionsEmptyResultDelegateFactory {
    /**
     * Builds the delegate for the empty-result row: its title and description. It takes no
     * callback, so the caller passes in no click handling for this row.
     */
    public static final AdapterDelegate<List<Object>> searchSuggestionsEmptyResultDelegate() {
        return new DslViewBindingListAdapterDelegate<SearchSuggestionsEmptyResultViewItem, Object, RecommendationBinding>(
                (inflater, parent) -> SearchSuggestionsEmptyResultInflater.INSTANCE.invoke(inflater, parent, false),
                (item, items, position) -> item instanceof SearchSuggestionsEmptyResultViewItem,
                holder -> {
                    // Both texts are set again on each bind, so a recycled holder never keeps an
                    // earlier item's title or description.
                    holder.bind(payloads -> {
                        holder.getBinding().getTvTitle().setText(holder.getItem().getTitle());
                        holder.getBinding().getTvDescription().setText(holder.getItem().getDescription());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
