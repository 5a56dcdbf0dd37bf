/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept hands each emitted value
 * straight to the function and drops whatever it returns.
 */
package app.metro.digital.leto.metro_android.fasol.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InitPresenterConsumer implements Consumer {
    public final Function1 function;

    public InitPresenterConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
