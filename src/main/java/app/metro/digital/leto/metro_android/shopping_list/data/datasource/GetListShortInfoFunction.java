package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class GetListShortInfoFunction implements Function {
    public final Function1 function;

    public GetListShortInfoFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Works only with the getListShortInfo$2 reference. The constructor accepts any Function1,
        // so a wrong one fails only here.
        return (ShoppingListShortInfo) ((ShoppingListsRemoteDataSource$getListShortInfo$2) this.function).invoke(t);
    }
}
