/*
 * Sets up a SearchSuggestionItem.Container row that holds a nested RecyclerView of plain String
 * suggestions, laid out with a flexbox manager. invoke runs once for each outer view holder. It
 * builds an inner diffing adapter with a single String delegate, configures the RecyclerView, and
 * registers a bind step that pushes the container's suggestions into that adapter. Every inner row
 * reports taps to $onAction with its string, so the outer list sees one callback for all chips.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DiffListFactory;
import unnamed.SearchSuggestionsListBinding;
import unnamed.TextViewRootHolder;

public final class SearchSuggestionsListBinder implements Function1<AdapterDelegateViewBindingViewHolder<SearchSuggestionItem.Container, SearchSuggestionsListBinding>, Unit> {
    /**
     * Receives the text of each tapped suggestion. Every inner row that this binder creates shares
     * it.
     */
    public final Function1<String, Unit> $onAction;

    public SearchSuggestionsListBinder(Function1<String, Unit> function1) {
        this.$onAction = function1;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<SearchSuggestionItem.Container, SearchSuggestionsListBinding> holder) {
        // One row a suggested text; a tap hands the text on.
        final AsyncListDifferDelegationAdapter<Object> adapter = DiffListFactory.create(
                new DslViewBindingListAdapterDelegate<String, Object, TextViewRootHolder>(
                        (inflater, parent) -> SearchSuggestionItemInflater.INSTANCE.invoke(inflater, parent, false),
                        (item, items, position) -> item instanceof String,
                        row -> {
                            // row.getItem() is read at tap time, so a recycled inner row reports
                            // the string it currently shows.
                            row.getBinding().textView.setOnClickListener(view -> $onAction.invoke(row.getItem()));
                            row.bind(payloads -> {
                                row.getBinding().textView.setText(row.getItem());
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        },
                        parent -> LayoutInflater.from(parent.getContext())));
        RecyclerView rv = holder.getBinding().getRv();
        // With no item animator, a new suggestion list replaces the old one without change
        // animations.
        rv.setItemAnimator(null);
        rv.setAdapter(adapter);
        // The layout manager is created for each outer holder because each nested RecyclerView
        // needs its own instance.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rv.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rv.setLayoutManager(layoutManager);
        // The size is not fixed, since the nested list's extent depends on the suggestions it
        // holds.
        rv.setHasFixedSize(false);
        holder.bind(payloads -> {
            // Each bind hands over a fresh ArrayList. The async differ computes the changes off
            // the main thread and applies only those. It would skip a submit of the very same list
            // instance, which is why a new list matters.
            adapter.setItems(new java.util.ArrayList<Object>(holder.getItem().getSuggestions()));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
