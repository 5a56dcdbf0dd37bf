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
        // Only a ShoppingListsRemoteDataSource$stopSharingList$2 works here. Any other Function1
        // throws ClassCastException on the first emitted value.
        return (ShoppingListMutationResult) ((ShoppingListsRemoteDataSource$stopSharingList$2) this.function).invoke(t);
    }
}
