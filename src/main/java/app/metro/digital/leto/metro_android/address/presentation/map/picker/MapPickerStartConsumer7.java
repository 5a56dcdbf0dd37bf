/*
 * RxJava Consumer that forwards every value unchecked to the stored Kotlin handler; the handler's
 * return value is not used.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MapPickerStartConsumer7 implements Consumer {
    public final Function1 handler;

    public MapPickerStartConsumer7(Function1 handler7) {
        this.handler = handler7;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }
}
