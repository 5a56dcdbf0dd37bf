/*
 * Adapts a Kotlin Function1 into an RxJava Function whose result is a reactive-streams Publisher.
 */
package app.metro.digital.leto.metro_android.catalog.domain;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class CatalogCategoriesMapper implements Function {
    public final Function1 function;

    public CatalogCategoriesMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object it) {
        // A result that is not a Publisher throws ClassCastException at this cast.
        return (Publisher) this.function.invoke(it);
    }
}
