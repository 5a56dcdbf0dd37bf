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
        // The stored function is invoked directly; its result is cast to a raw List.
        return (List) this.function.invoke(t);
    }
}
