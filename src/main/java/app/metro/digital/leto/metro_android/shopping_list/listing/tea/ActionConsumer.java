package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an Rx Consumer. accept invokes the handler directly.
 */
public final class ActionConsumer implements Consumer {
    public final Function1 handler;

    public ActionConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
