/*
 * Builds an adapter delegate for SearchSuggestionButtonItem rows whose root view is a TextView.
 * The click listener is attached once for each holder and reads the bound item at tap time. Each
 * bind only copies the item's text onto the root.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.SearchSuggestionButtonBinding;
import unnamed.SearchSuggestionButtonItem;

public final class SearchSuggestionButtonDelegateFactory {
    /**
     * Builds the delegate for a suggestion button row: its text; a tap hands the button to
     * suggestionClick.
     */
    public static final AdapterDelegate<List<Object>> searchSuggestionButtonDelegate(Function1<SearchSuggestionButtonItem, Unit> suggestionClick) {
        return new DslViewBindingListAdapterDelegate<SearchSuggestionButtonItem, Object, SearchSuggestionButtonBinding>(
                (inflater, parent) -> SearchSuggestionButtonInflater.INSTANCE.invoke(inflater, parent, false),
                (item, items, position) -> item instanceof SearchSuggestionButtonItem,
                holder -> {
                    // holder.getItem() is read when the tap happens, so the callback gets the item
                    // currently bound to this recycled row, not the one bound when the listener
                    // was set.
                    holder.getBinding().getRoot().setOnClickListener(view -> suggestionClick.invoke(holder.getItem()));
                    // The root is cast to TextView here, so a layout whose root is another kind of
                    // view fails with ClassCastException on the first bind.
                    holder.bind(payloads -> {
                        ((android.widget.TextView) holder.getBinding().getRoot()).setText(holder.getItem().getText());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
