/*
 * RxJava Consumer that passes each value, null included, directly to the stored Kotlin handler and
 * throws away its result.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MapPickerStartConsumer5 implements Consumer {
    public final Function1 handler;

    public MapPickerStartConsumer5(Function1 handler5) {
        this.handler = handler5;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }
}
