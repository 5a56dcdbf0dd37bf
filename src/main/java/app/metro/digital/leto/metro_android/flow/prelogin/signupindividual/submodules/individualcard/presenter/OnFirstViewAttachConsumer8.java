package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the presenter callback to an RxJava Consumer; accept invokes it directly.
 */
public final class OnFirstViewAttachConsumer8<T> implements Consumer<T> {
    public final Function1 callback;

    public OnFirstViewAttachConsumer8(Function1 function1) {
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(T t) {
        this.callback.invoke(t);
    }
}
