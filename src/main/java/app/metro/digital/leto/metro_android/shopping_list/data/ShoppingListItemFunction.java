/*
 * Lets the single-list mapper serve as an RxJava map step that turns each input into a
 * ShoppingListItemWithArticles.
 */
package app.metro.digital.leto.metro_android.shopping_list.data;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * RxJava adapter for the single-list mapper. apply invokes the delegate directly.
 */
public final class ShoppingListItemFunction implements Function {
    public final Function1 function;

    public ShoppingListItemFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException before the delegate runs, and a result of
        // another type throws ClassCastException.
        obj.getClass();
        return (ShoppingListItemWithArticles) this.function.invoke(obj);
    }
}
