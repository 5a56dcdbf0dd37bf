/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accepted value. The command
 * handler uses it with doOnSubscribe to pass each new subscription's Disposable into the feature's
 * CompositeDisposable.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SubscribeToAddressUpdatesConsumer implements Consumer {
    public final Function1 callback;

    public SubscribeToAddressUpdatesConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p0) {
        ((Function1) this.callback).invoke(p0);
    }
}
