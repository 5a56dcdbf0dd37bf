/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to
 * B2bRegistrationUiState, so a stream can map values to UI state.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.B2bRegistrationUiState;

public final class B2bRegistrationFunction implements Function {
    public final Function1 function;

    public B2bRegistrationFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null value throws NullPointerException here, before the function is called.
        obj.getClass();
        return (B2bRegistrationUiState) this.function.invoke(obj);
    }
}
