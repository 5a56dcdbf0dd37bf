/*
 * Builds the delegate for SearchSuggestionItem.Container rows. It pairs their layout with
 * SearchSuggestionsListBinder, which does all the nested-list setup and binding.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.SearchSuggestionsListBinding;

public final class SearchSuggestionsListDelegateFactory {
    /**
     * tapActionListener reaches every suggestion chip inside each container through the binder.
     * The delegate holds one binder, and each invoke of that binder builds a new inner adapter for
     * its holder.
     */
    public static final AdapterDelegate<List<Object>> searchSuggestionsListDelegate(Function1<String, Unit> tapActionListener) {
        return new DslViewBindingListAdapterDelegate<SearchSuggestionItem.Container, Object, SearchSuggestionsListBinding>(
                (inflater, parent) -> SearchSuggestionsListInflater.INSTANCE.invoke(inflater, parent, false),
                (item, items, position) -> item instanceof SearchSuggestionItem.Container,
                new SearchSuggestionsListBinder(tapActionListener),
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
