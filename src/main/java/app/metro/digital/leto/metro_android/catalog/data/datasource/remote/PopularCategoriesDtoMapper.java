/*
 * Adapts a Kotlin Function1 into an RxJava Function so that fetchPopularCategories can apply its
 * conversion.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PopularCategoriesDtoMapper implements Function {
    public final Function1 function;

    public PopularCategoriesDtoMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        // The result is cast to List, so any other type fails at this point.
        return (List) this.function.invoke(t);
    }
}
