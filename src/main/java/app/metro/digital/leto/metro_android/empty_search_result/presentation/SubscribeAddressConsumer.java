package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * accept requires the callback to be an
 * EmptySearchResultCommandHandler$subscribeToAddressUpdates$1; any other Function1 throws
 * ClassCastException.
 */
public final class SubscribeAddressConsumer implements Consumer {
    public final Function1 callback;

    public SubscribeAddressConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        ((EmptySearchResultCommandHandler$subscribeToAddressUpdates$1) callback).invoke(o);
    }
}
