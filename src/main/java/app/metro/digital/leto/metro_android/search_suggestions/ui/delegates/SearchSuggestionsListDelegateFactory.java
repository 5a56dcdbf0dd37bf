package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import kotlin.jvm.functions.Function2;

import unnamed.AdapterDelegate;
import unnamed.DiffListFactory;
import kotlin.jvm.functions.Function3;
import unnamed.TypeMatcher2;
import unnamed.ViewBindingFactory;

public final class SearchSuggestionsListDelegateFactory {
    /**
     * Builds the delegate for the whole suggestions block. tapActionListener reaches the inner
     * rows through SearchSuggestionsListBinder, which creates a new inner adapter for each view
     * holder.
     */
    public static final AdapterDelegate searchSuggestionsListDelegate(Function2 tapActionListener) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        SearchSuggestionsListDelegateKt$searchSuggestionsListDelegate$1 searchSuggestionsListDelegateKt$searchSuggestionsListDelegate$1 = SearchSuggestionsListDelegateKt$searchSuggestionsListDelegate$1.instance;
        SearchSuggestionsListBinder searchSuggestionsListBinder = new SearchSuggestionsListBinder(tapActionListener);
        TypeMatcher2 typeMatcher2 = TypeMatcher2.INSTANCE;
        return new AdapterDelegate(new ViewBindingFactory((Function3) searchSuggestionsListDelegateKt$searchSuggestionsListDelegate$1), typeMatcher2, searchSuggestionsListBinder);
    }
}
