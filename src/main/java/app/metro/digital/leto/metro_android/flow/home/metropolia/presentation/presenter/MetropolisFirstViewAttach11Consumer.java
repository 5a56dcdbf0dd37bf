/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer: accept hands every received value to
 * the wrapped function and drops the value that function returns.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MetropolisFirstViewAttach11Consumer implements Consumer {
    public final Function1 function1;

    public MetropolisFirstViewAttach11Consumer(Function1 function) {
        this.function1 = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.function1.invoke(obj);
    }
}
