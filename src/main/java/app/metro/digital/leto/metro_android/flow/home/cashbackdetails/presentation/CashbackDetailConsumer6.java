package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted item to the onFirstViewAttach$6 lambda, which is invoked directly.
 */
public final class CashbackDetailConsumer6 implements Consumer {
    public final Function1 function;

    public CashbackDetailConsumer6(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }
}
