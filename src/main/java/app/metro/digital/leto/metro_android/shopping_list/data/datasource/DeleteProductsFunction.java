package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListProductsDeleted;

public final class DeleteProductsFunction implements Function {
    public final Function1 function;

    public DeleteProductsFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // The stored function is invoked directly. The result must be a ShoppingListProductsDeleted,
        // or the cast throws ClassCastException.
        return (ShoppingListProductsDeleted) this.function.invoke(t);
    }
}
