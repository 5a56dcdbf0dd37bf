package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$2 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsFirstViewConsumer2 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer2(Function1 handler2) {
        this.handler = handler2;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
