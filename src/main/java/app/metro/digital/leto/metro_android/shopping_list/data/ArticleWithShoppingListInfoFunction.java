package app.metro.digital.leto.metro_android.shopping_list.data;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * RxJava adapter for the all-products mapper. apply invokes the delegate directly, and its result
 * must be an ArticleWithShoppingListInfo.
 */
public final class ArticleWithShoppingListInfoFunction implements Function {
    public final Function1 function;

    public ArticleWithShoppingListInfoFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input fails here with NullPointerException.
        obj.getClass();
        return (ArticleWithShoppingListInfo) this.function.invoke(obj);
    }
}
