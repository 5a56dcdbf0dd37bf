/*
 * Used by sendNewName; it applies the stored mapper and casts the output to ReviewsState.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ReviewsState;

// Adapts a Kotlin mapper to an Rx function.
public final class NewNameFunction implements Function {
    public final Function1 mapper;

    public NewNameFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // A mismatched type throws ClassCastException here, while null passes through.
        return (ReviewsState) this.mapper.invoke(response);
    }
}
