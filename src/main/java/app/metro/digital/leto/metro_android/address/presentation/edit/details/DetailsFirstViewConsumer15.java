package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$15 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsFirstViewConsumer15 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer15(Function1 handler15) {
        this.handler = handler15;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
