package app.metro.digital.leto.metro_android.shopping_list.create_new.tea;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CreateNewShoppingListResult;

/**
 * Adapts a Kotlin Function1 to an RxJava Function. apply invokes the delegate directly.
 */
public final class CreateNewShoppingListFunction implements Function {
    public final Function1 function;

    public CreateNewShoppingListFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws NullPointerException on a null input before the delegate runs.
        obj.getClass();
        return (CreateNewShoppingListResult) this.function.invoke(obj);
    }
}
