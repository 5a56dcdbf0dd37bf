/*
 * Used by sendNewBirthDate; it applies the stored mapper and casts the output to ScreenState.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ScreenState;

// Adapts a Kotlin mapper to an Rx function.
public final class NewBirthDateFunction implements Function {
    public final Function1 mapper;

    public NewBirthDateFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // A mismatched type throws ClassCastException here, while null passes through.
        return (ScreenState) this.mapper.invoke(response);
    }
}
