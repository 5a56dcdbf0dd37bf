/*
 * Adapts a Kotlin lambda to an RxJava Function whose result is cast to List, for use as a stream's
 * map step.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CashbackHistoryListMapper implements Function {
    public final Function1 function;

    public CashbackHistoryListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // A result that is not a List throws ClassCastException, and RxJava delivers that
        // exception to the stream as an error.
        return (List) this.function.invoke(p0);
    }
}
