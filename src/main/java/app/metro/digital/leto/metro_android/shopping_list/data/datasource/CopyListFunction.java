package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CopyListFunction implements Function {
    public final Function1 function;

    public CopyListFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Expects the copyList$2 reference. Another Function1 is accepted by the constructor but
        // throws ClassCastException on apply.
        return (ShoppingListItemWithArticles) ((ShoppingListsRemoteDataSource$copyList$2) this.function).invoke(t);
    }
}
