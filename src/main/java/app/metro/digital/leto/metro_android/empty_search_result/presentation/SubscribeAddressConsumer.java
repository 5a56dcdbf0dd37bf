package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each address update to the callback (the command handler's subscribeToAddressUpdates
 * lambda).
 */
public final class SubscribeAddressConsumer implements Consumer {
    public final Function1 callback;

    public SubscribeAddressConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        callback.invoke(o);
    }
}
