/*
 * Adapts a Kotlin one-argument function into an RxJava Function returning a Reactive Streams
 * Publisher. A non-null result of another type throws ClassCastException at the cast.
 */
package app.metro.digital.leto.metro_android.basket.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class ProductsCountPublisherMapper implements Function {
        public final Function1 function;

        public ProductsCountPublisherMapper(Function1 function1) {
            function = function1;
        }

    @Override
    public final Object apply(Object o) {
        return (Publisher) function.invoke(o);
    }
};
