package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GetShoppingListProductsFunction implements Function {
    public final Function1 function;

    public GetShoppingListProductsFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Expects the getShoppingListProducts$2 reference and a ShoppingListItemWithArticles
        // result. A mismatch on either side throws ClassCastException at apply time.
        return (ShoppingListItemWithArticles) ((ShoppingListsRemoteDataSource$getShoppingListProducts$2) this.function).invoke(t);
    }
}
