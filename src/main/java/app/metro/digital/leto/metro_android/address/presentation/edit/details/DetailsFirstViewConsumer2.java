package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$2 handler to RxJava's Consumer. Any
 * other type throws ClassCastException.
 */
public final class DetailsFirstViewConsumer2 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer2(Function1 handler2) {
        this.handler = handler2;
    }

    @Override
    public final void accept(Object obj) {
        ((EditAddressDetailsPresenter$onFirstViewAttach$2) this.handler).invoke(obj);
    }
}
