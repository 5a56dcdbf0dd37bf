/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose output is cast to
 * CompletableSource. A wrong result type raises ClassCastException.
 */
package app.metro.digital.leto.metro_android.basket.data.repository;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ClearAndAddProductsMapper implements Function {
    public final Function1 function;

    public ClearAndAddProductsMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return (CompletableSource) function.invoke(o);
    }
};
