/*
 * Lets a Kotlin function serve as an RxJava mapping Function whose result is cast to List. Any
 * other non-null result type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.basket.data.repository;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductsCountRefreshMapper implements Function {
    public final Function1 function;

    public ProductsCountRefreshMapper(Function1 function1) {
        function = function1;
    }

    @Override
    public final Object apply(Object o) {
        return (List) function.invoke(o);
    }
};
