package app.metro.digital.leto.metro_android.address;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an ExpressDeliveryPresenter$onFirstViewAttach$1 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class ExpressDeliveryFirstViewConsumer implements Consumer {
    public final Function1 handler;

    public ExpressDeliveryFirstViewConsumer(Function1 handler1) {
        this.handler = handler1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
