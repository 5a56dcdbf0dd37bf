package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListMutationResult;

public final class StartSharingListFunction implements Function {
    public final Function1 function;

    public StartSharingListFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Only the startSharingList$2 reference is valid. Any other Function1 fails with
        // ClassCastException at apply time.
        return (ShoppingListMutationResult) ((ShoppingListsRemoteDataSource$startSharingList$2) this.function).invoke(t);
    }
}
