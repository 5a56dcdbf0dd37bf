package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$10 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsFirstViewConsumer10 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer10(Function1 handler10) {
        this.handler = handler10;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
