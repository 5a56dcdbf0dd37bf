package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListMutationResult;

public final class AddProductToShoppingListFunction implements Function {
    public final Function1 function;

    public AddProductToShoppingListFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Only addProductToShoppingList$2 fits this cast. The constructor checks nothing, so a
        // mismatch surfaces only at apply.
        return (ShoppingListMutationResult) ((ShoppingListsRemoteDataSource$addProductToShoppingList$2) this.function).invoke(t);
    }
}
