package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an EditAddressDetailsPresenter$onFirstViewAttach$10 handler to RxJava's Consumer. Any
 * other type throws ClassCastException.
 */
public final class DetailsFirstViewConsumer10 implements Consumer {
    public final Function1 handler;

    public DetailsFirstViewConsumer10(Function1 handler10) {
        this.handler = handler10;
    }

    @Override
    public final void accept(Object obj) {
        ((EditAddressDetailsPresenter$onFirstViewAttach$10) this.handler).invoke(obj);
    }
}
