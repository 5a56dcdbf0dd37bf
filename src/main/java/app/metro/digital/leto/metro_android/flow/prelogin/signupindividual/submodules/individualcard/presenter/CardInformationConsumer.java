package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the presenter callback as an RxJava Consumer; accept invokes it directly.
 */
public final class CardInformationConsumer<T> implements Consumer<T> {
    public final Function1 callback;

    public CardInformationConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(T t) {
        this.callback.invoke(t);
    }
}
