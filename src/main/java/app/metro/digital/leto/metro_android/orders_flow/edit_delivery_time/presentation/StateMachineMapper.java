/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to
 * EditDeliveryTimeUiState.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.EditDeliveryTimeUiState;

public final class StateMachineMapper implements Function {
    public final Function1 function;

    public StateMachineMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null input throws NullPointerException before the function runs.
        obj.getClass();
        // The presenter's state-machine function is invoked directly.
        return (EditDeliveryTimeUiState) this.function.invoke(obj);
    }
}
