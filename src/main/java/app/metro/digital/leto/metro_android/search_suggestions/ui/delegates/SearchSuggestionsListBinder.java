package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdapterDelegate;
import unnamed.BannersAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemTypeMatcher;
import unnamed.KindedFunction2;
import unnamed.ResendCodeMapper;
import unnamed.SearchSuggestionsListBinding;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

/**
 * Binds the nested suggestions list. Each holder gets its own inner adapter, so separate holders
 * never share list state. $onAction is forwarded to every inner row.
 */
public final class SearchSuggestionsListBinder implements Function1 {
    public final Function2 $onAction;

    public SearchSuggestionsListBinder(Function2 function2) {
        this.$onAction = function2;
    }

    @Override
    public final Object invoke(Object p1) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) p1;
        holder.getClass();
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        final BannersAdapter adapter = DiffListFactory.create(new AdapterDelegate(
                new ViewBindingFactory((Function3) SearchSuggestionsListDelegateKt$searchHistoryDelegate$1.instance),
                ItemTypeMatcher.SECTION_MATCHER,
                new KindedFunction2(1, this.$onAction)));
        RecyclerView rv = ((SearchSuggestionsListBinding) holder.binding).recycler;
        // With no item animator, list updates redraw without change animations.
        rv.setItemAnimator(null);
        rv.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rv.getContext());
        layoutManager.v(0);
        rv.setLayoutManager(layoutManager);
        // The size is not fixed because the number of items changes with the data, and so does the
        // wrapped flexbox height.
        rv.setHasFixedSize(false);
        // The bind step captures this holder's own adapter, so new data for the holder goes only
        // to its inner list.
        holder.bind(new ResendCodeMapper(5, adapter, holder));
        return Unit.INSTANCE;
    }
}
