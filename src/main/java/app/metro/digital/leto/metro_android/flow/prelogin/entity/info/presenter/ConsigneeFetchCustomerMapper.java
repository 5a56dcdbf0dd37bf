/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so a lambda returning a Publisher
 * can be passed to RxJava operators that take a Function.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class ConsigneeFetchCustomerMapper implements Function {
    public final Function1 function;

    public ConsigneeFetchCustomerMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The result is cast to Publisher before it is returned, so a function returning any other
        // non-null type throws ClassCastException here; null passes the cast.
        return (Publisher) this.function.invoke(obj);
    }
}
