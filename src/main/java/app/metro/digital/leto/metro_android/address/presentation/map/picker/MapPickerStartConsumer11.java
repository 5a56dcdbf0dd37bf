/*
 * RxJava Consumer that passes every value, null included, straight to the stored Kotlin handler
 * and discards what the handler returns.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MapPickerStartConsumer11 implements Consumer {
    public final Function1 handler;

    public MapPickerStartConsumer11(Function1 handler11) {
        this.handler = handler11;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }
}
