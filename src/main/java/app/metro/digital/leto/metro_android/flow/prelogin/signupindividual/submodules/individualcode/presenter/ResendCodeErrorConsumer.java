/*
 * Error-side adapter that lets a Kotlin Function1 receive values as an RxJava Consumer.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Error adapter for resendCode.
 */
public final class ResendCodeErrorConsumer<T> implements Consumer<T> {
    public final Function1 callback;

    public ResendCodeErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    /**
     * Each value reaches invoke untouched, and the function's result is thrown away.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(T t) {
        this.callback.invoke(t);
    }
}
