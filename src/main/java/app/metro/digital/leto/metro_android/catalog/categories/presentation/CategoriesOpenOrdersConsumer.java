/*
 * Wraps the Function1 passed in so an RxJava subscription can deliver items to it.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin callback to an Rx Consumer.
 */
public final class CategoriesOpenOrdersConsumer implements Consumer {
    public final Function1 handler;

    public CategoriesOpenOrdersConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object p) {
        // No filtering or conversion happens; the item reaches the handler exactly as emitted, and
        // the handler's result is ignored.
        this.handler.invoke(p);
    }
}
