package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Error adapter for sendCardholder; the constructor accepts any Function1, and accept invokes it
 * directly.
 */
public final class SendCardholderErrorConsumer<T> implements Consumer<T> {
    public final Function1 callback;

    public SendCardholderErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(T t) {
        this.callback.invoke(t);
    }
}
