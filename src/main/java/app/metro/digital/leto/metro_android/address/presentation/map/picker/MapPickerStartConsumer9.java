/*
 * RxJava Consumer that sends each value straight to the stored Kotlin handler, with no null check,
 * and discards the result.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MapPickerStartConsumer9 implements Consumer {
    public final Function1 handler;

    public MapPickerStartConsumer9(Function1 handler9) {
        this.handler = handler9;
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.handler).invoke(obj);
    }
}
