/*
 * Adapts a Kotlin lambda to an RxJava Function so that it can be passed to a Flowable operator
 * that expects a mapper returning a Publisher.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class CashbackHistoryFlowMapper implements Function {
    public final Function1 function;

    public CashbackHistoryFlowMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // If the lambda returns something other than a Publisher, a ClassCastException is thrown
        // here.
        return (Publisher) this.function.invoke(p0);
    }
}
