package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListMutationResult;

public final class StopSharingListFunction implements Function {
    public final Function1 function;

    public StopSharingListFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // The stored function is invoked directly; its result must be a ShoppingListMutationResult.
        return (ShoppingListMutationResult) this.function.invoke(t);
    }
}
