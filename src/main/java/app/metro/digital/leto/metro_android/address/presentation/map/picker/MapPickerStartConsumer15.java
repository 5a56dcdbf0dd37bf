/*
 * RxJava Consumer that hands every value as is to the stored Kotlin handler; nothing is checked,
 * and the return value is dropped.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MapPickerStartConsumer15 implements Consumer {
    public final Function1 handler;

    public MapPickerStartConsumer15(Function1 handler15) {
        this.handler = handler15;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }
}
