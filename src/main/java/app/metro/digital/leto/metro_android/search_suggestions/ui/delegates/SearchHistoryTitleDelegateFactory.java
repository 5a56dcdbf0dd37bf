/*
 * Builds the adapter delegate that draws the search-history title row in a list of mixed Object
 * items. The delegate claims an item only when it is a SearchSuggestionItem.Title and inflates the
 * row's binding. It wires the clear button once for each view holder. On each bind it copies the
 * title text onto the row, and the action text too when there is one.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ItemSearchHistoryTitleBinding;

public final class SearchHistoryTitleDelegateFactory {
    /**
     * Builds the delegate for the search-history title row. onClearSearchHistory goes into the
     * binding step and is the only per-call part of the delegate. The row's second view is its
     * clear button.
     */
    public static final AdapterDelegate<List<Object>> searchHistoryTitleDelegate(Function0<Unit> onClearSearchHistory) {
        return new DslViewBindingListAdapterDelegate<SearchSuggestionItem.Title, Object, ItemSearchHistoryTitleBinding>(
                (inflater, parent) -> SearchHistoryTitleInflater.INSTANCE.invoke(inflater, parent, false),
                (item, items, position) -> item instanceof SearchSuggestionItem.Title,
                holder -> {
                    // The listener is set once, when the holder is set up, not on every bind, so a
                    // recycled row never gets a second listener. The callback takes no item, so
                    // every title row triggers the same clear action.
                    holder.getBinding().btnClear.setOnClickListener(view -> onClearSearchHistory.invoke());
                    holder.bind(payloads -> {
                        SearchSuggestionItem.Title title = holder.getItem();
                        holder.getBinding().root.<android.widget.TextView>findViewById(www.metro.com.R.id.textTitle).setText(title.getTitle());
                        // With a null action text the button keeps whatever text it already shows:
                        // the layout's own text, or one set by an earlier bind of this holder.
                        if (title.getActionText() != null) {
                            holder.getBinding().btnClear.setText(title.getActionText());
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
