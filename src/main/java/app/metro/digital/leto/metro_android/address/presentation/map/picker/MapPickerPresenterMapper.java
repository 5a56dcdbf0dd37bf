/*
 * RxJava Function that hands each value to a Kotlin handler and returns the result as a
 * MapAddressUiState; null input throws from getClass, and a wrong result type throws from the
 * cast.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.MapAddressUiState;

public final class MapPickerPresenterMapper implements Function {
    public final Function1 handler;

    public MapPickerPresenterMapper(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (MapAddressUiState) this.handler.invoke(obj);
    }
}
