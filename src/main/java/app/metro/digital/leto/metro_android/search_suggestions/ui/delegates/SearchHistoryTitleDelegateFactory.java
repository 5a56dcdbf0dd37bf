package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import kotlin.jvm.functions.Function0;

import unnamed.AdapterDelegate;
import unnamed.DiffListFactory;
import unnamed.ItemMatcher;
import unnamed.KindedFunction0;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingFactory;

public final class SearchHistoryTitleDelegateFactory {
    /**
     * Builds the delegate for the search-history title row. onClearSearchHistory goes into the
     * binding step and is the only per-call part of the delegate; the view factory and matcher are
     * shared instances.
     */
    public static final AdapterDelegate searchHistoryTitleDelegate(Function0 onClearSearchHistory) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        SearchHistoryTitleDelegateKt$searchHistoryTitleDelegate$1 searchHistoryTitleDelegateKt$searchHistoryTitleDelegate$1 = SearchHistoryTitleDelegateKt$searchHistoryTitleDelegate$1.instance;
        KindedFunction0 kindedFunction0 = new KindedFunction0(2, onClearSearchHistory);
        ItemMatcher itemMatcher = ItemMatcher.INSTANCE;
        return new AdapterDelegate(new ViewBindingFactory((Function3) searchHistoryTitleDelegateKt$searchHistoryTitleDelegate$1), itemMatcher, kindedFunction0);
    }
}
