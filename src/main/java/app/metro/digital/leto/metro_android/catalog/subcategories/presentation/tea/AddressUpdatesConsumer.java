/*
 * Adapts a Kotlin Function1 into an RxJava Consumer that passes each value to the handler.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AddressUpdatesConsumer implements Consumer {
    public final Function1 handler;

    public AddressUpdatesConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object t) {
        // Any value the handler returns is discarded.
        this.handler.invoke(t);
    }
}
