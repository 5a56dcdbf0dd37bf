package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetShoppingListItemsFunction implements Function {
    public final Function1 function;

    public GetShoppingListItemsFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Casts to getShoppingListItems$2 and a raw List. A mismatched Function1 throws
        // ClassCastException on apply.
        return (List) ((ShoppingListsRemoteDataSource$getShoppingListItems$2) this.function).invoke(t);
    }
}
