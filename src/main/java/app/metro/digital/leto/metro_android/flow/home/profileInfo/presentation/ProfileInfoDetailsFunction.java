/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to
 * ProfileInfoDetailsUiState, so a stream can map values to UI state.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProfileInfoDetailsUiState;

public final class ProfileInfoDetailsFunction implements Function {
    public final Function1 function;

    public ProfileInfoDetailsFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null value throws NullPointerException here, before the function is called.
        obj.getClass();
        return (ProfileInfoDetailsUiState) this.function.invoke(obj);
    }
}
