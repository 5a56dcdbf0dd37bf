/*
 * Adapts a Kotlin function to an RxJava Consumer by invoking it with each accepted item and
 * dropping the value it returns.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RepeatCardholderConsumer1 implements Consumer {
    public final Function1 function;

    public RepeatCardholderConsumer1(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
