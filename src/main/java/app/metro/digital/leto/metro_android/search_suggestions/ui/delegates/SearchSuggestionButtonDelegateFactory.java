package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import kotlin.jvm.functions.Function1;

import unnamed.AdapterDelegate;
import unnamed.DiffListFactory;
import unnamed.KindedFunction1;
import kotlin.jvm.functions.Function3;
import unnamed.TypeFilter;
import unnamed.ViewBindingFactory;

public final class SearchSuggestionButtonDelegateFactory {
    /**
     * Builds the delegate for a suggestion button row. Only the suggestionClick wrapper differs
     * between calls; the view factory and the TypeFilter singleton are shared.
     */
    public static final AdapterDelegate searchSuggestionButtonDelegate(Function1 suggestionClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        SearchSuggestionButtonDelegateKt$searchSuggestionButtonDelegate$1 searchSuggestionButtonDelegateKt$searchSuggestionButtonDelegate$1 = SearchSuggestionButtonDelegateKt$searchSuggestionButtonDelegate$1.instance;
        KindedFunction1 kindedFunction1 = new KindedFunction1(1, suggestionClick);
        TypeFilter typeFilter = TypeFilter.INSTANCE;
        return new AdapterDelegate(new ViewBindingFactory((Function3) searchSuggestionButtonDelegateKt$searchSuggestionButtonDelegate$1), typeFilter, kindedFunction1);
    }
}
