/*
 * Adapts a Kotlin function into an RxJava Function that turns each input into a
 * ShippingMethodPickerUiState. A null input fails with NullPointerException before the function
 * runs.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShippingMethodPickerUiState;

public final class ShippingMethodPickerMapper implements Function {
    public final Function1 presenterFunction;

    public ShippingMethodPickerMapper(Function1 presenterFunction) {
        this.presenterFunction = presenterFunction;
    }

    @Override
    public final Object apply(Object p0) {
        p0.getClass();
        return (ShippingMethodPickerUiState) ((Function1) this.presenterFunction).invoke(p0);
    }
}
