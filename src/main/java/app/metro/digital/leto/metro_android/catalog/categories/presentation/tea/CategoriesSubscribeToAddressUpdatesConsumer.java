/*
 * Hands each item from an Rx stream to the Kotlin function captured at construction.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin callback to an Rx Consumer.
 */
public final class CategoriesSubscribeToAddressUpdatesConsumer implements Consumer {
    public final Function1 handler;

    public CategoriesSubscribeToAddressUpdatesConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object p) {
        // Its result is ignored, and any unchecked exception from invoke leaves accept and reaches
        // the Rx caller.
        this.handler.invoke(p);
    }
}
