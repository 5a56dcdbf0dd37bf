/*
 * Lets the short-info mapper serve as an RxJava map step whose result must be a List.
 */
package app.metro.digital.leto.metro_android.shopping_list.data;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the short-info mapper to RxJava. apply invokes the delegate directly.
 */
public final class ShoppingListsShortInfoFunction implements Function {
    public final Function1 function;

    public ShoppingListsShortInfoFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException before the delegate runs.
        obj.getClass();
        return (List) this.function.invoke(obj);
    }
}
