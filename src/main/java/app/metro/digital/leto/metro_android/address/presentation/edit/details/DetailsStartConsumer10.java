/*
 * Passes each value to the handler unchanged, with no null check of its own. The read of
 * EditAddressDetailsDialogFragment.presenterProperties before that call only forces that class's
 * static initialization if it has not yet run.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import unnamed.DelegatedProperty;

/**
 * Adapts an EditAddressDetailsDialogFragment$onStart$10 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsStartConsumer10 implements Consumer {
    public final Function1 handler;

    public DetailsStartConsumer10(Function1 handler10) {
        this.handler = handler10;
    }

    @Override
    public final void accept(Object obj) {
        DelegatedProperty<Object>[] delegatedProperties = EditAddressDetailsDialogFragment.presenterProperties;
        this.handler.invoke(obj);
    }
}
