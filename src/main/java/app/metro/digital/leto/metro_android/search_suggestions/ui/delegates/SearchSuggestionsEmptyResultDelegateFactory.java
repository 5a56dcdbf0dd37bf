package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates;

import unnamed.AdapterDelegate;
import unnamed.DiffListFactory;
import unnamed.ProductsCountMapper;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckFunction3;
import unnamed.ViewBindingFactory;

public final class SearchSuggestionsEmptyResultDelegateFactory {
    /**
     * Builds the delegate for the empty-result row. It takes no callback, so the caller passes in
     * no click handling for this row.
     */
    public static final AdapterDelegate searchSuggestionsEmptyResultDelegate() {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        SearchSuggestionsEmptyResultDelegateKt$searchSuggestionsEmptyResultDelegate$1 searchSuggestionsEmptyResultDelegateKt$searchSuggestionsEmptyResultDelegate$1 = SearchSuggestionsEmptyResultDelegateKt$searchSuggestionsEmptyResultDelegate$1.instance;
        ProductsCountMapper productsCountMapper = new ProductsCountMapper(27);
        TypeCheckFunction3 typeCheckFunction3 = TypeCheckFunction3.INSTANCE;
        return new AdapterDelegate(new ViewBindingFactory((Function3) searchSuggestionsEmptyResultDelegateKt$searchSuggestionsEmptyResultDelegate$1), typeCheckFunction3, productsCountMapper);
    }
}
