package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$4 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsFirstViewConsumer4 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer4(Function1 handler4) {
        this.handler = handler4;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
