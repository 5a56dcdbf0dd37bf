package app.metro.digital.leto.metro_android.shopping_list.items.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ViewState;

/**
 * Bridges an Rx Function to a Kotlin lambda, which is invoked directly.
 */
public final class ShoppingListFunctionAdapter implements Function {
    public final Function1 function;

    public ShoppingListFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Fails fast on a null item.
        obj.getClass();
        return (ViewState) this.function.invoke(obj);
    }
}
