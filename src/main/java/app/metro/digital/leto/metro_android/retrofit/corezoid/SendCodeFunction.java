/*
 * Used by sendCode, the only Flowable call, to cast each mapped item to ProfileState.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProfileState;

// Adapts a Kotlin mapper to an Rx function.
public final class SendCodeFunction implements Function {
    public final Function1 mapper;

    public SendCodeFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // Runs once per item the Flowable emits, and a mismatched type throws ClassCastException.
        return (ProfileState) this.mapper.invoke(response);
    }
}
