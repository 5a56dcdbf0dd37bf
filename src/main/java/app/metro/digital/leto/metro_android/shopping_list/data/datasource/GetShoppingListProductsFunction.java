/*
 * Wraps a Kotlin Function1 as an RxJava Function: apply hands its argument to the stored function
 * and casts the result to ShoppingListItemWithArticles.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GetShoppingListProductsFunction implements Function {
    /**
     * The field is final, so every apply call uses the function given to the constructor.
     */
    public final Function1 function;

    public GetShoppingListProductsFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // The stored function is invoked directly; its result must be a ShoppingListItemWithArticles.
        return (ShoppingListItemWithArticles) this.function.invoke(t);
    }
}
