package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CreateShoppingListItemFunction implements Function {
    public final Function1 function;

    public CreateShoppingListItemFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // The stored Function1 must be the createShoppingListItem$2 reference. Otherwise this cast
        // throws on apply, long after construction succeeded.
        return (ShoppingListItem) ((ShoppingListsRemoteDataSource$createShoppingListItem$2) this.function).invoke(t);
    }
}
