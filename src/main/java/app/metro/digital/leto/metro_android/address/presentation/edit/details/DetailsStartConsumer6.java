/*
 * Values reach the handler unchanged, and null is not rejected here. Before each call, the read of
 * EditAddressDetailsDialogFragment.presenterProperties forces that class's static initialization
 * if it has not already happened.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import unnamed.DelegatedProperty;

/**
 * Adapts an EditAddressDetailsDialogFragment$onStart$6 handler to RxJava's Consumer. The
 * handler is invoked directly.
 */
public final class DetailsStartConsumer6 implements Consumer {
    public final Function1 handler;

    public DetailsStartConsumer6(Function1 handler12) {
        this.handler = handler12;
    }

    @Override
    public final void accept(Object obj) {
        DelegatedProperty<Object>[] delegatedProperties = EditAddressDetailsDialogFragment.presenterProperties;
        this.handler.invoke(obj);
    }
}
