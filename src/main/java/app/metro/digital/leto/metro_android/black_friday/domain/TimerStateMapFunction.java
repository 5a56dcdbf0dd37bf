/*
 * Adapts a Kotlin one-argument function to RxJava's Function: apply forwards each value to invoke
 * and returns its result unchanged.
 */
package app.metro.digital.leto.metro_android.black_friday.domain;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TimerStateMapFunction implements Function {
    public final Function1 function;

    public TimerStateMapFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
