package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import kotlin.jvm.functions.Function1;

import unnamed.AdapterDelegate;
import unnamed.DiffListFactory;
import unnamed.DispatchFunction2;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate2;
import unnamed.ViewBindingFactory;

public final class SearchSuggestionCategoryDelegateFactory {
    /**
     * Builds the delegate for a category suggestion row. onShopsSuggestionClick goes into the
     * binding step, which is the only part that depends on the caller; the matcher and view
     * factory are shared.
     */
    public static final AdapterDelegate searchSuggestionCategoryDelegate(Function1 onShopsSuggestionClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        SearchSuggestionCategoryDelegateKt$searchSuggestionCategoryDelegate$1 searchSuggestionCategoryDelegateKt$searchSuggestionCategoryDelegate$1 = SearchSuggestionCategoryDelegateKt$searchSuggestionCategoryDelegate$1.instance;
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(24, onShopsSuggestionClick);
        TypeCheckPredicate2 typeCheckPredicate2 = TypeCheckPredicate2.INSTANCE;
        return new AdapterDelegate(new ViewBindingFactory((Function3) searchSuggestionCategoryDelegateKt$searchSuggestionCategoryDelegate$1), typeCheckPredicate2, dispatchFunction2);
    }
}
