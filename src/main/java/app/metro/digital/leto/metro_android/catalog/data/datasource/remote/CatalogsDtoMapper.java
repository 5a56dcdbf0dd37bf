/*
 * Adapts a Kotlin Function1 into an RxJava Function so that fetchCatalogs can apply its catalogs
 * conversion.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CatalogsDtoMapper implements Function {
    public final Function1 function;

    public CatalogsDtoMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A result that is not a List fails here with a ClassCastException.
        return (List) this.function.invoke(t);
    }
}
